/*
 * Declares the colors composition local, falling back to AppColors.LIGHT where no theme provides
 * one.
 */
package unnamed;

/** The composition locals of the app's theme. */
public final class ThemeLocals {
    public static final CompositionLocalKey LOCAL_COLORS = new CompositionLocalKey(AppColors.LIGHT);

    private ThemeLocals() {
    }
}
