package unnamed;

// Stands in for Compose UI's TransformOrigin value class (pivot fractions packed into a long):
// a = equals, b = toString (Java names with hyphens), c = its companion marker.
public final class TransformOrigin {
    public static final int c = 0;

    private TransformOrigin() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String b(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }
}
