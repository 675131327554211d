/*
 * Keys call appendInput, deleteLast and the memory methods to edit the display. evaluate runs the
 * text through compute (IntegerCalculator in the programmer mode, else ExpressionCalculator with
 * the angle mode and ans), formats it and queues a history row. message gives a live preview
 * through the same compute without touching errorState. Every display change passes setDisplay,
 * which clears the error, and resultShown decides whether the next key extends or replaces a shown
 * result. History reads and writes share one single-threaded dispatcher.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import fr.sydetia.abaque.R;
import fr.sydetia.abaque.SettingsRepository;
import fr.sydetia.abaque.data.HistoryDao;
import fr.sydetia.abaque.data.HistoryEntity;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The calculator screen's state: the expression on the display, the last result (ans), the memory,
 * the keypad mode and the message of a failed evaluation. These are snapshot
 * state, so the screen is composed again when they change. The angle mode and precision follow the
 * settings and each result is saved to the history (off the main thread).
 */
public final class CalculatorModel extends ViewModel {
    /** The history list's string when the history can't be read. */
    static final int HISTORY_ERROR = R.string.history_error;

    /**
     * Private so every write goes through setDisplay and so clears errorState.
     */
    private final MutableState<String> display = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /** The message of the last failed evaluation, or null. */
    public final MutableState<String> errorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** True while the display shows the result of "=": a digit then starts a new expression. */
    public boolean resultShown;
    /**
     * A plain field, not snapshot state: only compute reads it, as ans, and it is never drawn, so
     * changing it needs no recomposition.
     */
    private BigDecimal result;
    /**
     * Starts at zero; clearMemory resets it and addToMemory adds or subtracts evaluated display
     * values.
     */
    private final MutableState<BigDecimal> memory = SnapshotStateKt.mutableStateOf(BigDecimal.ZERO,
            SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Besides the keypad, this picks compute's calculator and format's style.
     */
    private final MutableState<CalcMode> mode = SnapshotStateKt.mutableStateOf(CalcMode.BASIC, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Replaced whole by the constructor's collection each time the repository emits; the defaults
     * hold until then.
     */
    public final MutableState<CalcSettings> settings = SnapshotStateKt.mutableStateOf(new CalcSettings(),
            SnapshotStateKt.structuralEqualityPolicy());
    /** The history list, newest first, null until loaded; historyError holds a string id when loading failed. */
    public final MutableState<List<HistoryEntity>> historyEntries = SnapshotStateKt.mutableStateOf(null,
            SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Integer> historyError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final SettingsRepository repository;
    private final HistoryDao history;
    // The history's reads and writes, one at a time in order: a list read after "=" holds its result.
    private final CoroutineDispatcher historyThread = Dispatchers.getIO().limitedParallelism(1);

    public CalculatorModel(SettingsRepository repository, HistoryDao history) {
        this.repository = repository;
        this.history = history;
        // Collected in viewModelScope, so collection stops when the model is cleared; each value
        // replaces settings, changing the angle mode and precision from the next computation on.
        FlowKt.launchIn(FlowKt.onEach(repository.settings, (value, continuation) -> {
            settings.setValue(value);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }

    public String getDisplay() {
        return display.getValue();
    }

    /** A new expression on the display: the message of the last failed evaluation goes. */
    public void setDisplay(String text) {
        display.setValue(text);
        // Any edit drops the last error message, so message() falls back to the live preview.
        errorState.setValue(null);
    }

    /** The last result, reused as ans; null when there is none. */
    public void setResult(BigDecimal value) {
        result = value;
    }

    public BigDecimal memory() {
        return memory.getValue();
    }

    public CalcMode mode() {
        return mode.getValue();
    }

    /** Switches the keypad; the programmer keypad evaluates in integers. */
    public void setMode(CalcMode value) {
        mode.setValue(value);
    }

    /** Writes the other angle mode to the settings, which the model then reads back. */
    public void toggleAngleMode() {
        // The next mode comes from the settings held now; settings itself changes only once the
        // repository emits the written value.
        AngleMode next = settings.getValue().angleMode == AngleMode.DEG ? AngleMode.RAD : AngleMode.DEG;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> repository.setAngleMode(next, continuation));
    }

    /**
     * Appends a key's text. After "=", an operator continues from the result while anything else
     * (a digit, a name, a parenthesis) starts a new expression.
     */
    public void appendInput(String text) {
        String current = getDisplay();
        // The first character decides: with "15" shown after "=", "×" gives "15×" while "7" gives
        // "7". A negative memory recall starts with an ASCII "-", which is not in the list, so it
        // also replaces the result. Empty text never clears.
        if (resultShown && !text.isEmpty() && "+−×÷^%!<>&|".indexOf(text.charAt(0)) < 0) {
            current = "";
        }
        // Cleared for any input, so only the first key after "=" can replace the result.
        resultShown = false;
        setDisplay(current + text);
    }

    public void deleteLast() {
        resultShown = false;
        // dropLast on an empty display leaves it empty; clearing resultShown lets backspace edit a
        // shown result instead of it being replaced by the next digit.
        setDisplay(StringsKt.dropLast(getDisplay(), 1));
    }

    public void clearMemory() {
        memory.setValue(BigDecimal.ZERO);
    }

    /** Appends the memory's value to the expression. */
    public void recallMemory() {
        // toPlainString keeps exponent form out of the expression: a memory of 1E+3 is appended as
        // 1000.
        appendInput(memory().toPlainString());
    }

    /** Adds (sign 1) or subtracts (sign -1) the display's value to the memory. */
    public void addToMemory(int sign) {
        // valueOf evaluates the whole display: with memory 10, display "2+3" and sign -1 the
        // memory becomes 5. Any sign not below zero adds. On failure valueOf has already set
        // errorState and the memory stays.
        BigDecimal value = valueOf(getDisplay());
        if (value != null) {
            memory.setValue(sign < 0 ? memory().subtract(value) : memory().add(value));
        }
    }

    /**
     * "=": the display's value replaces the expression, becomes ans and is saved to the history; on
     * failure the expression stays and errorState holds the message.
     */
    public void evaluate() {
        String expression = getDisplay();
        // Evaluated before result is replaced, so an ans in this expression still means the
        // previous result.
        BigDecimal value = valueOf(expression);
        if (value != null) {
            result = value;
            // Formatted once and used for both the display and the history row, so they match; the
            // row also keeps the unrounded plain text.
            String shown = format(value);
            setDisplay(shown);
            resultShown = true;
            // Carries the typed expression, the shown text, the full plain value, the mode's name
            // and the current time in milliseconds.
            HistoryEntity entry = new HistoryEntity(0, expression, shown, ExpressionCalculator.toPlainText(value), mode().name(),
                    System.currentTimeMillis());
            // Launched on historyThread so the insert runs off the main thread; evaluate returns
            // without waiting for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), historyThread, CoroutineStart.DEFAULT, (scope, continuation) -> {
                history.insert(entry);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The line under the display: the message of the failed evaluation, else the value of the
     * expression being typed ("= 15"), empty when there is none.
     */
    public String message() {
        String error = errorState.getValue();
        // Nothing is previewed while an error shows, right after "=" (the display already holds
        // the value) or on an empty display; the error text is returned, else an empty string.
        if (error != null || resultShown || getDisplay().isEmpty()) {
            return error == null ? "" : error;
        }
        try {
            // Calls compute directly, not valueOf, so a half-typed expression such as "2+" yields
            // an empty line without setting errorState.
            return "= " + format(compute(getDisplay()));
        } catch (EvaluationException | ArithmeticException e) {
            return "";
        }
    }

    /** Reads the history, newest first, off the main thread into historyEntries (or historyError). */
    public void loadHistory() {
        // Both are reset first, so while the read runs the list reads as not loaded and no stale
        // error shows.
        historyEntries.setValue(null);
        historyError.setValue(null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), historyThread, CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                historyEntries.setValue(history.getAll());
            } catch (RuntimeException e) {
                historyError.setValue(HISTORY_ERROR);
            }
            return Unit.INSTANCE;
        });
    }

    /** Puts a history entry's expression back on the display. */
    public void reuse(Context context, HistoryEntity entry) {
        // Cleared so the next digit extends the reused expression instead of replacing it.
        resultShown = false;
        setDisplay(entry.expression);
    }

    // The programmer keypad evaluates in long arithmetic, the others in decimals with ans.
    private BigDecimal compute(String expression) throws EvaluationException {
        if (mode() == CalcMode.PROG) {
            // The long result becomes a BigDecimal so both keypads share format, the history and
            // the memory.
            return BigDecimal.valueOf(IntegerCalculator.evaluate(expression));
        }
        // With no result yet, ans counts as zero.
        return ExpressionCalculator.evaluate(expression, settings.getValue().angleMode, result == null ? BigDecimal.ZERO : result);
    }

    // Integers in full, decimals to the settings' precision.
    private String format(BigDecimal value) {
        // Programmer values print in full as integers; the others are rounded to the settings'
        // significant digits.
        return mode() == CalcMode.PROG ? ExpressionCalculator.toPlainText(value)
                : ExpressionCalculator.formatWithPrecision(value, settings.getValue().precision);
    }

    /**
     * Returns null on failure after writing the message to errorState, so callers only need a null
     * check.
     */
    private BigDecimal valueOf(String expression) {
        try {
            return compute(expression);
        } catch (EvaluationException e) {
            errorState.setValue(e.getMessage());
        } catch (ArithmeticException e) {
            // Any ArithmeticException, whatever its cause, shows this one fixed string.
            errorState.setValue(StringResources.getString(new Object[0], R.string.abaque_err_divzero));
        }
        return null;
    }
}
