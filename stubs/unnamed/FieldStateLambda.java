package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for CoreTextField's `{ state.layoutResult }`, the text layout provider of the scroll modifier.
public final class FieldStateLambda implements Function0<Object> {
    public final FieldState state;
    public final int kind;

    public FieldStateLambda(FieldState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.layoutResult;
    }
}
