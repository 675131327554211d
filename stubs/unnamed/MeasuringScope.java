package unnamed;

import java.util.Map;

// Stands in for Compose UI's MeasureScope (here also the intrinsic-measure scope): the density the
// text is measured at, and layout(), which a node calls with its size and how it places its child.
public class MeasuringScope {
    public final float density;
    public final float fontScale;

    public MeasuringScope(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public MeasureResult layout(int width, int height, Map alignmentLines, PlacementBlock placement) {
        // Drops the size and placement, which Compose's result keeps.
        return new MeasureResult();
    }
}
