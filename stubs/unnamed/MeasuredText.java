package unnamed;

// Stands in for the measured sample text: 0 its narrowest character's width, 1 its widest, 2 the
// whole sample's.
public final class MeasuredText {
    private final float[] widths;

    public MeasuredText(float[] widths) {
        this.widths = widths;
    }

    public float widthAt(int index) {
        return widths[index];
    }
}
