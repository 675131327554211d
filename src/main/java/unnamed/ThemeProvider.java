/*
 * Provides colors and text styles to content for one composition: startProviders puts both locals
 * on top of the current map, content runs inside them, and endProviders must follow so later
 * siblings see the outer values again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The app's theme: provides its colors and typography to content (no view reads the shapes). */
public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static void provide(AppColors colors, ShapeSet shapes, TextStyles styles, Function2<Object, Object, Object> content,
            UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startProviders(impl.currentLocalMap().plus(ThemeLocals.LOCAL_COLORS, colors).plus(TypographyLocals.LOCAL_TYPOGRAPHY, styles));
        content.invoke(impl, 0);
        impl.endProviders();
    }
}
