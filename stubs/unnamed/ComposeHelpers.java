package unnamed;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Stand-in for Material's buttons (Button, IconButton, TextButton, clickable Surface) and
// ComposedModifierKt.materialize, and a list's scroll-to button. A button is a clickable view whose click runs onClick; its content
// body is composed inside it. Colors, shapes, elevation, interaction sources and the enabled flag
// are styling this renderer does not draw, so those arguments are taken and left unused.
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Button { Text(label) }: an android.widget.Button showing label in textColor (a packed Compose color). */
    public static void button(String label, UiModifier modifier, long textColor, Function0<?> onClick, UiComposerImpl composer) {
        Button button = new Button(composer.context);
        button.setText(label);
        button.setAllCaps(false);
        if (PackedColor.isSpecified(textColor)) {
            button.setTextColor(PackedColor.argb(textColor));
        }
        button.setOnClickListener(view -> onClick.invoke());
        composer.emit(button, modifier);
    }

    /**
     * Unlike Material's IconButton, TextButton and clickable Surface, which ignore clicks while
     * enabled is false, these run onClick on every click, whatever enabled is.
     */
    public static void iconButton(Function0<?> onClick, UiModifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Function2<Object, Object, Object> content, UiComposerImpl composer, int changed) {
        clickable(new FrameLayout(composer.context), onClick, modifier, content, composer);
    }

    public static void textButton(Function0<?> onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Function2<Object, Object, Object> content, UiComposerImpl composer, int changed,
            int defaults) {
        LinearLayout row = new LinearLayout(composer.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        clickable(row, onClick, modifier, content, composer);
    }

    public static void surfaceButton(Function0<?> onClick, UiModifier modifier, boolean enabled, Object shape, Object color,
            Object contentColor, Object border, Object interactionSource, Function2<Object, Object, Object> content,
            UiComposerImpl composer, int changed, int defaults) {
        LinearLayout column = new LinearLayout(composer.context);
        column.setOrientation(LinearLayout.VERTICAL);
        clickable(column, onClick, modifier, content, composer);
    }

    /**
     * A list's "go to" button: a click anchors state at target's item (offset 0) and runs onClick.
     */
    public static void anchorButton(Function0<?> onClick, UiModifier modifier, ScrollAnchorState state, ScrollTarget target,
            UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        Button button = new Button(impl.context);
        button.setText("\u2913");
        button.setOnClickListener(view -> {
            state.anchorIndex = target.index;
            state.anchorOffset = 0;
            onClick.invoke();
        });
        impl.emit(button, modifier);
    }

    /** Expands composed modifiers; this renderer has none, so the chain is already material. */
    public static UiModifier materialize(UiComposerImpl composer, UiModifier modifier) {
        return modifier;
    }

    private static void clickable(ViewGroup view, Function0<?> onClick, UiModifier modifier,
            Function2<Object, Object, Object> content, UiComposerImpl composer) {
        view.setClickable(true);
        view.setOnClickListener(clicked -> onClick.invoke());
        composer.beginView(view, modifier == null ? BaseModifier.DEFAULT : modifier);
        content.invoke(composer, 0);
        composer.endView();
    }
}
