package unnamed;

// Stands in for the compiler's shared hash and string helpers (outlined `31 * result + x.hashCode()`
// steps of generated hashCode methods, and a five-part string concatenation).
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the object's hash to the running hash, then multiplies by m. */
    public static int combine(Object value, int hash, int m) {
        return (hash + value.hashCode()) * m;
    }

    public static int hashBoolean(int hash, int m, boolean value) {
        return (hash + Boolean.hashCode(value)) * m;
    }

    public static int hashLong(long value, int hash, int m) {
        return (hash + Long.hashCode(value)) * m;
    }

    public static int hashString(int hash, int m, String value) {
        return (hash + value.hashCode()) * m;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
