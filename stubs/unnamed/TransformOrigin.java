package unnamed;

// Stands in for Compose UI's TransformOrigin value class (pivot fractions packed into a long):
// its equals and toString on the packed value (Java names with hyphens).
public final class TransformOrigin {
    private TransformOrigin() {
    }

    public static boolean isSameOrigin(long first, long second) {
        return first == second;
    }

    public static String originToString(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }
}
