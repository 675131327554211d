package unnamed;

// Stands in for Compose UI's Placeable: a measured child and its size.
public final class Placeable {
    public final int width;
    public final int height;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
