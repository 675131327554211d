/*
 * calculator builds one body per call. Its typed-field state is made in the call, outside the
 * body, so recomposition keeps it. The body reads the model's mode, message and settings on each
 * pass and hands clicks back to the model. Keypad rows come from ROWS by the mode's ordinal and
 * are drawn by KeypadLambda. themed wraps every body in the same theme values.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The calculator's screens as bodies for UiComposerImpl.setContent, in the app's theme: the
 * calculator (mode switches, header and display, the typed-expression field that a click on the
 * display opens, the keypad rows of the current mode) and the history list.
 */
public final class CalculatorScreen {
    /** KeypadLambda's row kinds for each CalcMode, top to bottom. */
    private static final int[][] ROWS = {{0, 2, 3, 4, 5, 6, 7}, {0, 1, 2, 3, 4, 5, 6, 7}, {9, 10, 8, 3, 4, 5, 6, 7}};
    /**
     * Indexed by CalcMode ordinal, like ROWS, so both must follow the enum's order.
     */
    private static final String[] MODE_LABELS = {"Basique", "Scientifique", "Programmeur"};
    /** What the display says to a screen reader: a click on it opens the typed-expression field. */
    private static final String DISPLAY_DESCRIPTION = "Affichage";

    private CalculatorScreen() {
    }

    public static Function2<Object, Object, Object> calculator(CalculatorModel model, Context context) {
        // The typed-expression field's text, and whether it is open.
        MutableState<Object> typed = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> editing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // typed and editing are created once per calculator call, so a new call starts with the
        // field closed and empty.
        return themed((composer, changed) -> {
            UiComposerImpl impl = (UiComposerImpl) composer;
            // Every mode button and the angle switch use the accent colour, whichever mode is
            // current.
            long color = ((AppColors) impl.consume(ThemeLocals.LOCAL_COLORS)).accent;
            impl.beginView(new LinearLayout(context), SizeModifiers.fillMaxWidth(BaseModifier.DEFAULT, 1.0F));
            // Each click lambda captures its own loop value, so the buttons stay bound to BASIC,
            // SCI and PROG in enum order.
            for (CalcMode mode : CalcMode.values()) {
                ComposeHelpers.button(MODE_LABELS[mode.ordinal()], LayoutScope.INSTANCE.weight(BaseModifier.DEFAULT, 1.0F, true), color,
                        () -> {
                            model.setMode(mode);
                            return Unit.INSTANCE;
                        }, impl);
            }
            // The header shows DEG or RAD but takes no click: this switch writes the setting.
            ComposeHelpers.button("DEG/RAD", LayoutScope.INSTANCE.weight(BaseModifier.DEFAULT, 1.0F, true), color, () -> {
                model.toggleAngleMode();
                return Unit.INSTANCE;
            }, impl);
            impl.endView();
            LinearLayout display = new LinearLayout(context);
            display.setContentDescription(DISPLAY_DESCRIPTION);
            // The field opens holding the current display text, not the previous typed text.
            display.setOnClickListener(view -> {
                typed.setValue(model.getDisplay());
                editing.setValue(Boolean.TRUE);
            });
            impl.beginView(display, SizeModifiers.fillMaxWidth(BaseModifier.DEFAULT, 1.0F));
            // message() is read during composition, so the line under the display follows every
            // display or error change.
            new CalcContentLambda(model, model.message(), context, model.settings, 3).invoke(impl, 0);
            impl.endView();
            // The field and kind 2's apply button, which puts the typed text on the display and closes it.
            boolean open = Boolean.TRUE.equals(editing.getValue());
            // Keyed by open, so the open and closed layouts never share remembered state.
            impl.startReplaceGroup(open ? 1 : 0);
            if (open) {
                LinearLayout row = new LinearLayout(context);
                impl.beginView(row, SizeModifiers.fillMaxWidth(BaseModifier.DEFAULT, 1.0F));
                // Keystrokes only update typed; the model sees nothing until the apply step.
                TextFieldComponent.textField((String) typed.getValue(), value -> {
                    typed.setValue(value);
                    return Unit.INSTANCE;
                }, "Expression", LayoutScope.INSTANCE.weight(BaseModifier.DEFAULT, 1.0F, true), impl);
                new CalcContentLambda(model, new FocusHandle(row), typed, editing, 2).invoke(impl, 0);
                impl.endView();
            }
            impl.endScope(false);
            // One group per keypad, so another mode's rows don't take this one's remembered handlers.
            impl.startReplaceGroup(model.mode().ordinal());
            // ROWS needs one entry per CalcMode; each kind gets its own full-width row.
            for (int kind : ROWS[model.mode().ordinal()]) {
                impl.beginView(new LinearLayout(context), SizeModifiers.fillMaxWidth(BaseModifier.DEFAULT, 1.0F));
                new KeypadLambda(model, kind).invoke(LayoutScope.INSTANCE, impl, 0);
                impl.endView();
            }
            impl.endScope(false);
            return Unit.INSTANCE;
        });
    }

    /** The history list of model (see CalculatorModel.loadHistory); a click hands the entry to actions. */
    public static Function2<Object, Object, Object> history(CalculatorModel model, Context context, HistoryActions actions) {
        // Nothing loads here: the list stays in its not-loaded state until the model's loadHistory
        // runs.
        return themed(new CalcContentLambda(model.historyEntries, model.historyError, context, actions, 4));
    }

    private static Function2<Object, Object, Object> themed(Function2<Object, Object, Object> content) {
        // Every screen gets AppColors.LIGHT, a new ShapeSet and TextStyles.DEFAULT around its
        // content.
        return new CalcContentLambda(AppColors.LIGHT, new ShapeSet(), TextStyles.DEFAULT, content, 6);
    }
}
