package unnamed;

// Stands in for Compose geometry's Size.minDimension (its Java name has a hyphen): the smaller of
// the packed width (high 32 bits) and height (low 32 bits).
public final class Sizes {
    private Sizes() {
    }

    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
