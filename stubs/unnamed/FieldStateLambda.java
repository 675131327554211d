package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for CoreTextField's `{ state.layoutResult }`, the text layout provider of the scroll modifier.
// The scroll elements here never ask it for the layout, so it has none to give.
public final class FieldStateLambda implements Function0<Object> {
    public FieldStateLambda(FieldState state, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("the text layout provider is not stood in");
    }
}
