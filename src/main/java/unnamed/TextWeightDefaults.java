/*
 * Exposes the bold, medium and normal FontWeight constants as static fields, each set once in the
 * static initializer.
 */
package unnamed;

public abstract class TextWeightDefaults {
    public static final FontWeight boldWeight;
    public static final FontWeight mediumWeight;
    public static final FontWeight normalWeight;

    static {
        boldWeight = FontWeight.BOLD;
        mediumWeight = FontWeight.MEDIUM;
        normalWeight = FontWeight.NORMAL;
    }
}
