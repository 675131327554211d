package unnamed;

import android.widget.Space;

// Stand-in for Compose's BoxKt (the box measure policy, a FrameLayout) and SpacerKt.Spacer (an
// android.widget.Space sized by its modifier).
public final class BoxLayout {
    private BoxLayout() {
    }

    /** The policy of a Box aligning its children by gravity; propagateMinConstraints has no view equivalent. */
    public static MeasurePolicy boxMeasurePolicy(int gravity, boolean propagateMinConstraints) {
        return new MeasurePolicy(MeasurePolicy.BOX, gravity, 0.0F);
    }

    public static void spacer(UiModifier modifier, UiComposerImpl composer, int changed) {
        composer.emit(new Space(composer.context), modifier);
    }
}
