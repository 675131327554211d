/*
 * Holds the model, a focus handle and two Compose states. invoke writes through all of them in one
 * pass, so the field's UI state and the model change together.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2, the expression field's apply button: the typed text (first state) becomes the display,
 * the field closes (second state false) and gives up the focus.
 */
public final class ActionLambda implements Function0<Unit> {
    public final CalculatorModel model;
    public final FocusHandle focus;
    public final MutableState<Object> typed;
    public final MutableState<Object> editing;
    public final int kind;

    public ActionLambda(CalculatorModel model, FocusHandle focus, MutableState typed, MutableState editing, int kind) {
        this.model = model;
        this.focus = focus;
        this.typed = typed;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The shown flag is cleared before setDisplay, the same order the AC key uses.
        model.resultShown = false;
        // String.valueOf takes the state's untyped value.
        model.setDisplay(String.valueOf(typed.getValue()));
        editing.setValue(Boolean.FALSE);
        focus.clearFocus();
        return Unit.INSTANCE;
    }
}
