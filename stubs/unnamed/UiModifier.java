package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements. The renderer applies each
// element to the view it emits (layout params, padding, listeners); there is no layout engine, so an
// element that only matters to measuring or drawing carries its values and changes nothing.
public class UiModifier {
    /** Applies this element to a view about to be added to parent with params. */
    public void applyTo(View view, ViewGroup parent, LinearLayout.LayoutParams params) {
    }

    /** This chain followed by other: other's elements apply after this one's. */
    public UiModifier then(UiModifier other) {
        return new Chain(this, other);
    }

    static float px(View view, float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }

    static final class Chain extends UiModifier {
        final UiModifier outer;
        final UiModifier inner;

        Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void applyTo(View view, ViewGroup parent, LinearLayout.LayoutParams params) {
            outer.applyTo(view, parent, params);
            inner.applyTo(view, parent, params);
        }
    }
}
