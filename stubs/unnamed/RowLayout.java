package unnamed;

import android.widget.LinearLayout;

// Stand-in for Compose's RowKt: rowMeasurePolicy (a horizontal LinearLayout policy) and Row itself.
public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy rowMeasurePolicy(SpacedArrangement arrangement, int verticalGravity, UiComposerImpl composer, int changed) {
        return new MeasurePolicy(LinearLayout.HORIZONTAL, arrangement.gravity | verticalGravity, arrangement.space);
    }
}
