package unnamed;

// Stands in for Compose's Color equality on packed color longs (Color.equals-impl0).
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean isSameColor(long a, long b) {
        return a == b;
    }
}
