/*
 * Toggles a drop-down on each click through the same expanded state that StateCallback closes; the
 * clicked argument is ignored, and any value other than Boolean TRUE, null included, counts as
 * closed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1, a drop-down anchor's click: opens the menu when closed and closes it when open. */
public final class StateLambda implements Function1<Object, Unit> {
    public final MutableState<Object> expanded;
    public final int kind;

    public StateLambda(MutableState expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object clicked) {
        expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
        return Unit.INSTANCE;
    }
}
