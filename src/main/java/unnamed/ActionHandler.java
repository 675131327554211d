/*
 * A single clipboard action, its direction fixed through the paste flag by whichever constructor
 * built it. Copy puts the model's display text on the primary clip. Paste appends the first clip
 * item's text through appendInput, the same path the keys use.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The calculator header's clipboard buttons. Built as (model, context) it copies the display;
 * built as (context, model) it pastes the clipboard's text into the expression.
 */
public final class ActionHandler implements Function0<Unit> {
    public final CalculatorModel model;
    public final Context context;
    public final boolean paste;

    public ActionHandler(CalculatorModel model, Context context) {
        this.model = model;
        this.context = context;
        this.paste = false;
    }

    public ActionHandler(Context context, CalculatorModel model) {
        this.model = model;
        this.context = context;
        this.paste = true;
    }

    @Override
    public Unit invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!paste) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Abaque", model.getDisplay()));
        } else if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            model.appendInput(clipboard.getPrimaryClip().getItemAt(0).coerceToText(context).toString());
        }
        return Unit.INSTANCE;
    }
}
