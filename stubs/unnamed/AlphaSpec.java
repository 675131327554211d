package unnamed;

// Stands in for the alpha the animated drawing applies to its color.
public final class AlphaSpec {
    public final float alpha;

    public AlphaSpec(float alpha) {
        this.alpha = alpha;
    }
}
