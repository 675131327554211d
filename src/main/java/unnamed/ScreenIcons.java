/*
 * Each constant is a composable content lambda made by glyph, which draws one fixed string as
 * text; all four are built once when the class loads and shared by every caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The contents of the calculator screen's icon and text buttons. */
public final class ScreenIcons {
    /** Copy the display. */
    public static final Function2<Object, Object, Object> FIRST_ACTION_ICON = glyph("\u29c9");
    /** Paste into the display. */
    public static final Function2<Object, Object, Object> SECOND_ACTION_ICON = glyph("\ud83d\udccb");
    /** Apply the typed expression. */
    public static final Function2<Object, Object, Object> ICON_BUTTON_CONTENT = glyph("\u2713");
    /** The converter's help. */
    public static final Function2<Object, Object, Object> HELP_BUTTON_CONTENT = glyph("?");

    private ScreenIcons() {
    }

    private static Function2<Object, Object, Object> glyph(String text) {
        return (composer, changed) -> {
            // The same text call for every glyph with only the string varying; the changed flags
            // are not read.
            TextComponent.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposerImpl) composer, 0, 0,
                    0);
            return Unit.INSTANCE;
        };
    }
}
