package unnamed;

import android.widget.LinearLayout;

// Stand-in for Compose's ColumnKt.columnMeasurePolicy: a vertical LinearLayout policy.
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * Ignores composer and changed; Compose remembers the policy instead.
     */
    public static MeasurePolicy columnMeasurePolicy(SpacedArrangement arrangement, int horizontalGravity, UiComposerImpl composer, int changed) {
        return new MeasurePolicy(LinearLayout.VERTICAL, arrangement.gravity | horizontalGravity, arrangement.space);
    }
}
