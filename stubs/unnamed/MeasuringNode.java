package unnamed;

// Stands in for Compose UI's LayoutModifierNode.measure.
public interface MeasuringNode {
    MeasureResult measure(MeasuringScope scope, MeasurableChild measurable, long constraints);
}
