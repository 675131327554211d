package unnamed;

// Stands in for the compiler's shared string-building and hash helpers (outlined StringBuilder
// chains of generated toString methods, `31 * result + x.hashCode()` steps, an IllegalStateException
// factory).
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    /**
     * Unlike the `31 * result + x.hashCode()` step it stands in for, this and hashInt add the
     * value to hash first and then multiply the sum by m.
     */
    public static int hashFloat(float value, int hash, int m) {
        return (hash + Float.hashCode(value)) * m;
    }

    public static int hashInt(int value, int hash, int m) {
        return (hash + value) * m;
    }

    /** "prefix" + value + "suffix". */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static StringBuilder newBuilder(String a, float b, String c, float d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
