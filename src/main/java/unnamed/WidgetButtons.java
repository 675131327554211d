/*
 * Builds the screens' small buttons by handing fixed arguments to the shared icon-button and
 * text-button helpers, always enabled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The screens' small buttons: header actions and labelled entries. */
public final class WidgetButtons {
    private WidgetButtons() {
    }

    /** An icon button of the calculator's header. The trailing arguments are unused styling. */
    public static void actionButton(int changed, UiComposerImpl composer, Function0<?> onClick, Function2<Object, Object, Object> icon,
            Object modifier, Object colors, Object description, boolean selected) {
        // Only onClick and icon reach the helper; enabled is always true and the other slots are
        // null.
        ComposeHelpers.iconButton(onClick, null, true, null, null, null, icon, composer, 0);
    }

    /** A clickable row: label taking the free width, then text. */
    public static void renderEntry(UiModifier modifier, String label, String text, Function0<?> action, UiComposer composer, int changed) {
        // The text button composes this content with its own composer, so both texts use the c it
        // receives rather than the outer composer.
        Function2<Object, Object, Object> content = (c, ch) -> {
            TextComponent.text(label, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (UiComposerImpl) c, 0, 0, 0);
            TextComponent.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposerImpl) c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        // The modifier goes on the button itself, so the whole row is the tap target.
        ComposeHelpers.textButton(action, modifier, true, null, null, null, null, content, (UiComposerImpl) composer, 0, 0);
    }
}
