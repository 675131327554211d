package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Stand-in for CoreTextField's inner body: runs the decoration box (content) with the inner text
// field, a body that shows the field's text in a TextView of at most maxLines lines and passes that
// view to onTextLayout.
public final class FieldDecorationLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function1<Object, ?> onTextLayout;
    public final FieldValue value;
    public final Function3<Object, Object, Object, Object> content;
    public final int maxLines;

    /**
     * Keeps only enabled, onTextLayout, value, content and maxLines; the other arguments are
     * dropped, so no cursor or selection is drawn.
     */
    public FieldDecorationLambda(InputSession inputSession, FieldState state, boolean enabled, LayoutHolder layoutHolder,
            DensityProvider density, Function1<Object, ?> onTextLayout, FieldValue value, OffsetMapper offsetMapper,
            Function3<Object, Object, Object, Object> content, CursorBrush cursorBrush, int maxLines) {
        this.enabled = enabled;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.content = content;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        Function2<Object, Object, Object> innerTextField = (innerComposer, innerChanged) -> {
            TextView field = new TextView(composer.context);
            field.setText(value.text.text);
            field.setMaxLines(maxLines);
            field.setEnabled(enabled);
            composer.emit(field, BaseModifier.DEFAULT);
            // Compose passes a TextLayoutResult here, not a view.
            onTextLayout.invoke(field);
            return Unit.INSTANCE;
        };
        content.invoke(innerTextField, composer, 0);
        return Unit.INSTANCE;
    }
}
