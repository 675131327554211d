// Stands in for the library's outlined string concatenation: prefix, the int, suffix.
package unnamed;

public final class StringHelpers {
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
