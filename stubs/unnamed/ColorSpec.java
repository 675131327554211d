package unnamed;

// Stands in for the color the animated drawing moves toward (a color producer).
public final class ColorSpec {
    public final long color;

    public ColorSpec(long color) {
        this.color = color;
    }
}
