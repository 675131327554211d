package unnamed;

// Stands in for Compose UI's Constraints (its Java members have hyphens), reduced to the one
// dimension a node constrains: the lower bound in the low 32 bits, the upper bound in the high 32
// bits (Integer.MAX_VALUE for none). copy's first two values are the other dimension's bounds,
// which this packing leaves out; mask 3 leaves them at their defaults.
public final class Constraints {
    private Constraints() {
    }

    public static int lowerBound(long constraints) {
        return (int) constraints;
    }

    public static int upperBound(long constraints) {
        return (int) (constraints >>> 32);
    }

    /**
     * Ignores defaultsMask, whereas Compose's copy keeps the original value of each masked bound.
     */
    public static long copy(long constraints, int otherLower, int otherUpper, int lower, int upper, int defaultsMask) {
        return ((long) upper << 32) | (lower & 0xffffffffL);
    }
}
