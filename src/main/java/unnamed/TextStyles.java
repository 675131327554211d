/*
 * DEFAULT gives labels 12 sp text and serves as the fallback of TypographyLocals' composition
 * local when no theme provides one.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** The app's typography. */
public final class TextStyles {
    public static final TextStyles DEFAULT = new TextStyles(new TextStyleSpec(0L, TextUnitKt.getSp(12)));

    /** Small labels such as the angle unit. */
    public final TextStyleSpec label;

    public TextStyles(TextStyleSpec label) {
        this.label = label;
    }
}
