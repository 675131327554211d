package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

// Stand-in for Compose's textFieldMinSize: a field is at least one line of its style's font high.
public final class MinSizeElement extends UiModifier {
    public final TextStyleSpec style;

    public MinSizeElement(TextStyleSpec style) {
        this.style = style;
    }

    @Override
    public void applyTo(View view, ViewGroup parent, LinearLayout.LayoutParams params) {
        if (style.fontSize != 0L) {
            // Reads the value as sp whatever its unit; Compose measures a laid-out line instead.
            float sp = Float.intBitsToFloat((int) style.fontSize);
            view.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                    view.getResources().getDisplayMetrics()));
        }
    }
}
