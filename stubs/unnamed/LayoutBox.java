package unnamed;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

// Stand-in for Compose's SimpleLayout: a FrameLayout laid out by modifier, holding content's views.
public final class LayoutBox {
    private LayoutBox() {
    }

    public static void layout(UiModifier modifier, Function2<Object, Object, Object> content, UiComposerImpl composer, int changed) {
        composer.beginView(new FrameLayout(composer.context), modifier);
        content.invoke(composer, 0);
        composer.endView();
    }
}
