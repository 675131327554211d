package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.Context;

import fr.sydetia.abaque.R;
import fr.sydetia.abaque.data.HistoryEntity;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

/**
 * The calculator screen's state: the expression on the display, the last result (ans), the memory,
 * the keypad mode and the message of a failed evaluation. The display and error are snapshot
 * state, so the screen is composed again when they change.
 */
public final class CalculatorModel implements HistoryActions {
    private final MutableState<String> display = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /** The message of the last failed evaluation, or null. */
    public final MutableState<String> errorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** True while the display shows the result of "=": a digit then starts a new expression. */
    public boolean resultShown;
    private BigDecimal result;
    private BigDecimal memory = BigDecimal.ZERO;
    private final MutableState<CalcMode> mode = SnapshotStateKt.mutableStateOf(CalcMode.BASIC, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<CalcSettings> settings = SnapshotStateKt.mutableStateOf(new CalcSettings(),
            SnapshotStateKt.structuralEqualityPolicy());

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

    /** Adds (sign 1) or subtracts (sign -1) the display's value to the memory. */
    public void addToMemory(int sign) {
        BigDecimal value = valueOf(getDisplay());
        if (value != null) {
            memory = sign < 0 ? memory.subtract(value) : memory.add(value);
        }
    }

    /**
     * "=": the display's value replaces the expression and becomes ans; on failure the expression
     * stays and errorState holds the message.
     */
    public void evaluate() {
        BigDecimal value = valueOf(getDisplay());
        if (value != null) {
            result = value;
            setDisplay(CalcTokens.formatResult(value));
            resultShown = true;
        }
    }

    /** Puts a history entry's expression back on the display. */
    @Override
    public void reuse(Context context, HistoryEntity entry) {
        resultShown = false;
        errorState.setValue(null);
        setDisplay(entry.expression);
    }

    // The programmer keypad evaluates in long arithmetic, the others in decimals with ans.
    private BigDecimal valueOf(String expression) {
        try {
            if (mode() == CalcMode.PROG) {
                return BigDecimal.valueOf(IntegerCalculator.evaluate(expression));
            }
            return ExpressionCalculator.evaluate(expression, settings.getValue().angleMode, result == null ? BigDecimal.ZERO : result);
        } catch (EvaluationException e) {
            errorState.setValue(e.getMessage());
        } catch (ArithmeticException e) {
            errorState.setValue(StringResources.getString(new Object[0], R.string.abaque_err_divzero));
        }
        return null;
    }
}
