package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

// Stand-in for Compose's heightInLines modifier: a text view shows between minLines and maxLines lines.
public final class LineHeightElement extends UiModifier {
    public final int minLines;
    public final int maxLines;

    /**
     * Drops style, which Compose's heightInLines measures line heights with.
     */
    public LineHeightElement(TextStyleSpec style, int minLines, int maxLines) {
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public void applyTo(View view, ViewGroup parent, LinearLayout.LayoutParams params) {
        if (view instanceof TextView) {
            ((TextView) view).setMinLines(minLines);
            ((TextView) view).setMaxLines(maxLines);
        }
    }
}
