// Stands in for Compose's Density (its mangled Dp-to-pixel members can't be called from Java): dp times
// the density; a size is two floats packed width-high, height-low, and NaN (unspecified) stays NaN.
package unnamed;

public final class PixelDensity {
    public final float density;

    public PixelDensity(float density) {
        this.density = density;
    }

    public float toPixels(float dp) {
        return dp * density;
    }

    public long toPixelSize(long dpSize) {
        float width = toPixels(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = toPixels(Float.intBitsToFloat((int) dpSize));
        return (long) Float.floatToIntBits(width) << 32 | (Float.floatToIntBits(height) & 0xFFFFFFFFL);
    }
}
