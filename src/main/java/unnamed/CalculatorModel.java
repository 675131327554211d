package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

/**
 * The calculator screen's state: the expression on the display, the last result (ans), the memory,
 * the keypad mode and the message of a failed evaluation. The display and error are snapshot
 * state, so the screen is composed again when they change.
 */
public final class CalculatorModel {
    private final MutableState<String> display = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /** The message of the last failed evaluation, or null. */
    public final MutableState<String> errorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** True while the display shows the result of "=": a digit then starts a new expression. */
    public boolean resultShown;
    private BigDecimal result;
    private BigDecimal memory = BigDecimal.ZERO;
    private final MutableState<CalcMode> mode = SnapshotStateKt.mutableStateOf(CalcMode.BASIC, SnapshotStateKt.structuralEqualityPolicy());

    public String getDisplay() {
        return display.getValue();
    }

    public void setDisplay(String text) {
        display.setValue(text);
    }

    /** The last result, reused as ans; null when there is none. */
    public void setResult(BigDecimal value) {
        result = value;
    }

    public BigDecimal memory() {
        return memory;
    }

    public CalcMode mode() {
        return mode.getValue();
    }

    /**
     * Appends a key's text. After "=", an operator continues from the result while anything else
     * (a digit, a name, a parenthesis) starts a new expression.
     */
    public void appendInput(String text) {
        String current = getDisplay();
        if (resultShown && !text.isEmpty() && "+−×÷^%!<>&|".indexOf(text.charAt(0)) < 0) {
            current = "";
        }
        resultShown = false;
        errorState.setValue(null);
        setDisplay(current + text);
    }

    public void deleteLast() {
        resultShown = false;
        errorState.setValue(null);
        setDisplay(StringsKt.dropLast(getDisplay(), 1));
    }

    public void clearMemory() {
        memory = BigDecimal.ZERO;
    }

    /** Appends the memory's value to the expression. */
    public void recallMemory() {
        appendInput(memory.toPlainString());
    }
}
