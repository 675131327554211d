package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Stand-in for CoreTextField's inner body: runs the decoration box (content) with the inner text
// field, a body that shows the field's text in a TextView of at most maxLines lines, records that
// view as the field's layout and passes it to onTextLayout.
public final class FieldDecorationLambda implements Function2<Object, Object, Object> {
    public final InputSession inputSession;
    public final FieldState state;
    public final boolean enabled;
    public final LayoutHolder layoutHolder;
    public final DensityProvider density;
    public final Function1<Object, ?> onTextLayout;
    public final FieldValue value;
    public final OffsetMapper offsetMapper;
    public final Function3<Object, Object, Object, Object> content;
    public final CursorBrush cursorBrush;
    public final int maxLines;

    public FieldDecorationLambda(InputSession inputSession, FieldState state, boolean enabled, LayoutHolder layoutHolder,
            DensityProvider density, Function1<Object, ?> onTextLayout, FieldValue value, OffsetMapper offsetMapper,
            Function3<Object, Object, Object, Object> content, CursorBrush cursorBrush, int maxLines) {
        this.inputSession = inputSession;
        this.state = state;
        this.enabled = enabled;
        this.layoutHolder = layoutHolder;
        this.density = density;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.offsetMapper = offsetMapper;
        this.content = content;
        this.cursorBrush = cursorBrush;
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
            state.layoutResult = field;
            onTextLayout.invoke(field);
            return Unit.INSTANCE;
        };
        content.invoke(innerTextField, composer, 0);
        return Unit.INSTANCE;
    }
}
