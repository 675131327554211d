package unnamed;

// Stands in for Compose's Stroke draw style: width, miter limit, cap (0 butt, 1 round, 2 square)
// and join (0 miter, 1 round, 2 bevel). The last argument is the default-argument mask (16 leaves
// the path effect out).
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaultsMask) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }
}
