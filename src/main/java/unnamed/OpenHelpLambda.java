/*
 * Opens a modal dialog each time it is invoked, rendering the help HTML as styled text with one OK
 * button.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1, the converter's help button: shows the help text (HTML) in a dialog. */
public final class OpenHelpLambda implements Function0<Unit> {
    public final int kind;
    public final Context context;
    public final String helpHtml;

    public OpenHelpLambda(int kind, Context context, String helpHtml) {
        this.kind = kind;
        this.context = context;
        this.helpHtml = helpHtml;
    }

    @Override
    public Unit invoke() {
        // Compact mode separates block elements with single newlines; the OK button has no
        // listener, so clicking it only dismisses the dialog.
        new AlertDialog.Builder(context).setMessage(Html.fromHtml(helpHtml, Html.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(android.R.string.ok, null).show();
        return Unit.INSTANCE;
    }
}
