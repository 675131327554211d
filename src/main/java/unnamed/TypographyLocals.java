/*
 * Declares the typography composition local, falling back to TextStyles.DEFAULT where no theme
 * provides one.
 */
package unnamed;

/** The composition local of the app's typography. */
public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY = new CompositionLocalKey(TextStyles.DEFAULT);

    private TypographyLocals() {
    }
}
