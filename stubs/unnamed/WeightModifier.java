package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

// Stand-in for Compose's LayoutWeightElement (RowScope/ColumnScope.weight): the view takes weight's
// share of its LinearLayout's free space along the layout's orientation.
public final class WeightModifier extends UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(View view, ViewGroup parent, LinearLayout.LayoutParams params) {
        params.weight = weight;
        boolean vertical = parent instanceof LinearLayout && ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
        // LinearLayout adds the share to a wrap-sized view, while Compose's unfilled weight only
        // caps the size.
        int size = fill ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (vertical) {
            params.height = size;
        } else {
            params.width = size;
        }
    }
}
