package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

// Stand-in for Compose's SizeKt: fillMaxWidth and heightIn, as layout params and a minimum height.
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.fillMaxWidth(fraction): the whole width at 1, else that share of the parent's width. */
    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new UiModifier() {
            @Override
            public void applyTo(View view, ViewGroup parent, LinearLayout.LayoutParams params) {
                if (fraction >= 1.0F) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (parent.getWidth() > 0) {
                    params.width = (int) (parent.getWidth() * fraction);
                }
            }
        });
    }

    /** Modifier.heightIn(min, max) in dp; NaN leaves a bound unset. */
    public static UiModifier heightIn(UiModifier modifier, float min, float max) {
        return modifier.then(new UiModifier() {
            @Override
            public void applyTo(View view, ViewGroup parent, LinearLayout.LayoutParams params) {
                if (!Float.isNaN(min)) {
                    view.setMinimumHeight((int) px(view, min));
                }
                // The max bound takes effect only on a TextView here; Compose's heightIn caps the
                // height of any layout.
                if (!Float.isNaN(max) && view instanceof TextView) {
                    ((TextView) view).setMaxHeight((int) px(view, max));
                }
            }
        });
    }
}
