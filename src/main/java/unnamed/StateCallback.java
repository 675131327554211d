/*
 * Closes a drop-down: each call writes false into the shared expanded state, whatever it held
 * before, and anything reading that state recomposes with the menu hidden.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1, a drop-down menu's dismissal: closes the menu. */
public final class StateCallback implements Function0<Unit> {
    public final MutableState<Object> expanded;
    public final int kind;

    public StateCallback(MutableState expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
