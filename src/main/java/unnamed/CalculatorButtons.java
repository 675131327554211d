/*
 * Draws one keypad key through ComposeHelpers.button, taking its colour from the style and the
 * theme's colours and its width from the row weight.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The calculator keypad's key. */
public final class CalculatorButtons {
    private CalculatorButtons() {
    }

    /**
     * One key of a keypad row, sharing the row by weight (1 by default; "=" passes 2). A null style
     * is a digit. Bits of defaults mark arguments left at their defaults: 2 style, 4 weight. The
     * three flags (false but for the backspace key's last one) change nothing in this renderer.
     */
    public static void button(LayoutScope scope, String label, ButtonStyle style, float weight, boolean flag1, boolean flag2,
            boolean flag3, Function0<?> onClick, UiComposerImpl composer, int changed, int defaults) {
        // Bit 4 means the caller left weight out, so the passed value is ignored and 1 is used; a
        // key passing 2 then takes twice a default key's share of the row.
        if ((defaults & 4) != 0) {
            weight = 1.0F;
        }
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        long color;
        if (style == ButtonStyle.CLEAR) {
            color = colors.error;
        } else if (style == ButtonStyle.OPERATOR || style == ButtonStyle.EQUALS) {
            color = colors.accent;
        } else if (style == ButtonStyle.FUNCTION) {
            color = colors.muted;
        } else {
            // Digits end here, as does any style without a branch above.
            color = colors.foreground;
        }
        ComposeHelpers.button(label, scope.weight(BaseModifier.DEFAULT, weight, true), color, onClick, composer);
    }
}
