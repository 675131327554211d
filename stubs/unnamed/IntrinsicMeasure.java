package unnamed;

// Stands in for Compose UI's LayoutModifierNode intrinsic measurements.
public interface IntrinsicMeasure {
    int coerceIntrinsicWidth(MeasuringScope scope, MeasurableChild measurable, int height);

    int coerceIntrinsicHeight(MeasuringScope scope, MeasurableChild measurable, int width);
}
