package unnamed;

// Stands in for Compose UI's Measurable (and IntrinsicMeasurable): the child a layout node measures.
public interface MeasurableChild {
    Placeable measure(long constraints);

    int intrinsicWidth(int height);

    int intrinsicHeight(int width);
}
