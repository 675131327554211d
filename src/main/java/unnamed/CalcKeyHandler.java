/*
 * Handles a widget action as a suspending edit of a DataStore MutablePreferences, with the integer
 * mode choosing one of four edits. Mode 0 applies a calculator key to the stored expression state
 * and, on "=", evaluates it. Mode 1 edits the converter's input text. Modes 2 and 3 advance the
 * converter's selected index or flip its swap flag. Callers build a handler with the key and mode,
 * and invoke passes the preferences through create, so each run works on its own copy that holds
 * that preferences object in store.
 */
package unnamed;

import fr.sydetia.abaque.R;
import fr.sydetia.abaque.widget.AbaqueCalcWidget;
import fr.sydetia.abaque.widget.AbaqueConvertWidget;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

public final class CalcKeyHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences to edit, set only by create; invokeSuspend casts it back and writes
     * every result into it.
     */
    public Object store;
    /**
     * Picks the branch in create and invokeSuspend; create maps any value other than 0, 1 or 2 to
     * 3, so copies made from it always take the default branch.
     */
    public final int mode;
    /**
     * In modes 0 and 1 this is the pressed key's text; in modes 2 and 3 it is written to SEEN, and
     * an empty key is passed to the lookups as null.
     */
    public final String key;

    public CalcKeyHandler(String key, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.key = key;
    }

    /**
     * All four branches are the same: a fresh copy is built around the receiver and run at once
     * with Unit, and Unit is returned whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) completion;
        switch (this.mode) {
            case 0:
                ((CalcKeyHandler) create((MutablePreferences) receiver, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CalcKeyHandler) create((MutablePreferences) receiver, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CalcKeyHandler) create((MutablePreferences) receiver, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((CalcKeyHandler) create((MutablePreferences) receiver, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Copies key and mode into a new handler and stores the receiver in it, so the handler that
     * was created keeps no per-run state of its own.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                CalcKeyHandler handler = new CalcKeyHandler(this.key, continuation, 0);
                handler.store = value;
                return handler;
            case 1:
                CalcKeyHandler handler2 = new CalcKeyHandler(this.key, continuation, 1);
                handler2.store = value;
                return handler2;
            case 2:
                CalcKeyHandler handler3 = new CalcKeyHandler(this.key, continuation, 2);
                handler3.store = value;
                return handler3;
            default:
                CalcKeyHandler handler4 = new CalcKeyHandler(this.key, continuation, 3);
                handler4.store = value;
                return handler4;
        }
    }

    /**
     * Every branch first rethrows a failed result through throwOnFailure, then reads and writes
     * the preferences synchronously and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        MutablePreferences store = (MutablePreferences) this.store;
        switch (this.mode) {
            case 0:
                ResultKt.throwOnFailure(result);
                Set<Character> operators = CalcTokens.operatorChars;
                CalcState storedState = AbaqueCalcWidget.Companion.readState(store);
                // Each key works from a copy of the stored state; the empty string sits in the
                // argument slot that the error branches below fill with a message.
                CalcState state = CalcState.copy(storedState, null, "", 7);
                String expr = state.expr;
                boolean justEvaluated = state.justEvaluated;
                CalcState next = state;
                handled:
                {
                    // The cases are char codes, so the hash equals the key only for one-character
                    // keys; the equals check guards collisions, and a failed match breaks out to
                    // the digit check below.
                    switch (key.hashCode()) {
                        case 37:
                            if (key.equals("%")) {
                                // A percent sign is appended only after a digit or a closing
                                // parenthesis, so "5" becomes "5%" while an empty expression or
                                // "5+" is left unchanged.
                                Character last = expr.length() == 0 ? null : Character.valueOf(expr.charAt(expr.length() - 1));
                                if (last != null) {
                                    char lastChar = last.charValue();
                                    if (Character.isDigit(lastChar) || lastChar == ')') {
                                        next = CalcTokens.appendToken(state, "%", false);
                                    }
                                }
                                break handled;
                            }
                            break;
                        case 40:
                            if (key.equals("(")) {
                                next = CalcTokens.appendToken(state, "(", true);
                                break handled;
                            }
                            break;
                        case 41:
                            if (key.equals(")")) {
                                // A closing parenthesis is added only while opening ones outnumber
                                // closing ones: "(2+(3" has two and zero, so ")" is appended, and
                                // "(2)" is left alone.
                                if (expr.length() != 0) {
                                    int openCount = 0;
                                    for (int i = 0; i < expr.length(); i++) {
                                        if (expr.charAt(i) == '(') {
                                            openCount++;
                                        }
                                    }
                                    int closeCount = 0;
                                    for (int i = 0; i < expr.length(); i++) {
                                        if (expr.charAt(i) == ')') {
                                            closeCount++;
                                        }
                                    }
                                    if (openCount > closeCount) {
                                        next = CalcTokens.appendToken(state, ")", false);
                                    }
                                }
                                break handled;
                            }
                            break;
                        case 44:
                            if (key.equals(",")) {
                                if (justEvaluated) {
                                    // After "=", a comma starts a new number "0," instead of
                                    // extending the shown result.
                                    next = new CalcState(14, "0,", null);
                                } else {
                                    Character last = expr.length() == 0 ? null : Character.valueOf(expr.charAt(expr.length() - 1));
                                    // An empty expression, a trailing operator or "(" gets "0," so
                                    // the decimal never stands without a leading digit.
                                    if (last == null || operators.contains(last) || last.charValue() == '(') {
                                        next = CalcState.copy(state, expr.concat("0,"), null, 14);
                                    } else if (Character.isDigit(last.charValue())) {
                                        // Find the number at the end of the expression
                                        int start = expr.length() - 1;
                                        String number;
                                        while (true) {
                                            // Walks left from the last digit over digits, commas
                                            // and dots; reaching index -1 means the whole
                                            // expression is one number.
                                            if (-1 >= start) {
                                                number = expr;
                                                break;
                                            }
                                            char ch = expr.charAt(start);
                                            if (!Character.isDigit(ch) && ch != ',' && ch != '.') {
                                                start++;
                                                number = expr.substring(start);
                                                break;
                                            }
                                            start--;
                                        }
                                        // Only one separator per number: in "12+3,5" the scan
                                        // stops at "+", giving "3,5", so no comma is added. A
                                        // trailing ")" or "%" falls through both tests and also
                                        // adds nothing.
                                        if (!StringsKt.contains(number, ',', false) && !StringsKt.contains(number, '.', false)) {
                                            next = CalcState.copy(state, expr.concat(","), null, 14);
                                        }
                                    }
                                }
                                break handled;
                            }
                            break;
                        case 43:
                        case 215:
                        case 247:
                        case 8722:
                            if (key.equals("+") || key.equals("×") || key.equals("÷") || key.equals("−")) {
                                char operator = key.charAt(0);
                                // Four operator keys share this branch, and operator holds the
                                // key's only character.
                                if (expr.length() == 0) {
                                    // Only a minus sign may start an expression
                                    if (operator == '−') {
                                        next = CalcState.copy(state, "−", null, 14);
                                    }
                                } else {
                                    char lastChar = StringsKt.last(expr);
                                    // Right after "(" only a minus is accepted, as a sign for what
                                    // follows.
                                    if (lastChar == '(') {
                                        if (operator == '−') {
                                            next = CalcState.copy(state, expr.concat("−"), null, 14);
                                        }
                                    } else if (operators.contains(lastChar)) {
                                        // Replace the trailing operator
                                        String trimmed = StringsKt.dropLast(expr, 1);
                                        String replaced = new StringBuilder(trimmed).append(operator).toString();
                                        int mask = trimmed.length() == 0 || StringsKt.last(trimmed) == '(' ? 14 : 10;
                                        next = CalcState.copy(state, replaced, null, mask);
                                    } else {
                                        next = CalcState.copy(state, new StringBuilder(expr).append(operator).toString(), null, 10);
                                    }
                                }
                                break handled;
                            }
                            break;
                        case 67:
                            if (key.equals("C")) {
                                // Clear replaces the whole state with a new one built from
                                // defaults.
                                next = new CalcState(15, null, null);
                                break handled;
                            }
                            break;
                        case 61:
                            if (key.equals("=")) {
                                // A blank expression leaves the state as it is.
                                if (!StringsKt.isBlank(expr)) {
                                    int openCount = 0;
                                    for (int i = 0; i < expr.length(); i++) {
                                        if (expr.charAt(i) == '(') {
                                            openCount++;
                                        }
                                    }
                                    int closeCount = 0;
                                    for (int i = 0; i < expr.length(); i++) {
                                        if (expr.charAt(i) == ')') {
                                            closeCount++;
                                        }
                                    }
                                    // Parentheses are counted on the untrimmed expression; the
                                    // trailing operators are then stripped and missing ")"
                                    // appended, so "(2+3×" is evaluated as "(2+3)".
                                    char[] operatorChars = CollectionsKt.toCharArray(operators);
                                    // Close any parentheses left open before evaluating
                                    String toEvaluate = StringsKt.trimEnd(expr, Arrays.copyOf(operatorChars, operatorChars.length))
                                            + StringsKt.repeat(")", Math.max(openCount - closeCount, 0));
                                    try {
                                        // Evaluated in degrees with zero as the last argument; a
                                        // success stores the formatted result together with the
                                        // expression it came from.
                                        BigDecimal evaluated = ExpressionCalculator.evaluate(toEvaluate, AngleMode.DEG, BigDecimal.ZERO);
                                        next = new CalcState(8, CalcTokens.formatResult(evaluated), expr);
                                    } catch (EvaluationException e) {
                                        // Failures keep the expression and set an error message
                                        // from resources: one for invalid input, one for
                                        // arithmetic errors such as division by zero.
                                        next = CalcState.copy(state, null, StringResources.getString(new Object[0], R.string.abaque_err_invalid), 7);
                                    } catch (ArithmeticException e) {
                                        next = CalcState.copy(state, null, StringResources.getString(new Object[0], R.string.abaque_err_divzero), 7);
                                    }
                                }
                                break handled;
                            }
                            break;
                        case 9003:
                            if (key.equals("⌫")) {
                                // Backspace right after a result clears everything as "C" does;
                                // otherwise it drops one character, and on an empty expression
                                // dropLast gives "" again.
                                if (justEvaluated) {
                                    next = new CalcState(15, null, null);
                                } else {
                                    next = CalcState.copy(state, StringsKt.dropLast(expr, 1), null, 14);
                                }
                                break handled;
                            }
                            break;
                    }
                    // Reached both when no case matched and when a hash collided; only a single
                    // digit character is appended, and any other key leaves the state unchanged.
                    if (key.length() == 1 && Character.isDigit(key.charAt(0))) {
                        next = CalcTokens.appendToken(state, key, true);
                    }
                }
                // All four state fields are written back, even when no branch changed the state.
                store.set(AbaqueCalcWidget.EXPR, next.expr);
                store.set(AbaqueCalcWidget.PREV, next.prev);
                store.set(AbaqueCalcWidget.JUST, Boolean.valueOf(next.justEvaluated));
                store.set(AbaqueCalcWidget.ERR, next.error);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                // With no stored input, editing starts from "1".
                String stored = (String) store.get(AbaqueConvertWidget.INPUT);
                String input = stored != null ? stored : "1";
                switch (key.hashCode()) {
                    case 44:
                        // A comma is ignored when the input already has one, and empty input
                        // becomes "0,".
                        if (!key.equals(",")) {
                            break;
                        } else if (StringsKt.contains(input, ',', false)) {
                            break;
                        } else {
                            // A comma on empty input becomes "0,". A comma is not added when the
                            // input already has one.
                            input = input.length() == 0 ? "0," : input.concat(",");
                            break;
                        }
                    case 67:
                        if (!key.equals("C")) {
                            break;
                        } else {
                            input = "";
                            break;
                        }
                    case 177:
                        // Plus-minus removes a leading "-" or adds one, but never signs empty
                        // input, so "" stays "" and "-12" becomes "12".
                        if (!key.equals("±")) {
                            break;
                        } else if (input.startsWith("-")) {
                            input = StringsKt.drop(input, 1);
                            break;
                        } else if (input.length() == 0) {
                            break;
                        } else {
                            input = "-".concat(input);
                            break;
                        }
                    case 9003:
                        if (!key.equals("⌫")) {
                            break;
                        } else {
                            // Backspace drops one character; on an empty input it stays empty.
                            input = StringsKt.dropLast(input, 1);
                            break;
                        }
                }
                if (key.length() == 1 && Character.isDigit(key.charAt(0))) {
                    // A lone "0" is replaced instead of extended, so "0" then "7" gives "7"; a
                    // digit that would make the text longer than the limit is dropped, not
                    // truncated.
                    String appended = input.equals("0") ? key : input.concat(key);
                    // Input is limited to 14 characters
                    if (appended.length() <= 14) {
                        input = appended;
                    }
                }
                // The input is always written back, even when the key changed nothing.
                store.set(AbaqueConvertWidget.INPUT, input);
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                // An empty key is passed to selectedIndex as null, while SEEN below stores the key
                // as it is.
                String seenKey = key.length() != 0 ? key : null;
                int currentIndex = AbaqueConvertWidget.Companion.selectedIndex(store, seenKey);
                store.set(AbaqueConvertWidget.SEEN, key);
                // Moves to the next conversion and wraps to the start: with four configs, index 3
                // becomes 0; the swap flag is reset for the new conversion.
                store.set(AbaqueConvertWidget.IDX, new Integer((currentIndex + 1) % WidgetKitKt.conversionConfigs().size()));
                store.set(AbaqueConvertWidget.SWAP, Boolean.FALSE);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // Keeps the current index and flips the swap flag relative to what isSwapped
                // reports for this key, so pressing twice restores the original direction.
                String seenKey2 = key.length() == 0 ? null : key;
                int index = AbaqueConvertWidget.Companion.selectedIndex(store, seenKey2);
                boolean matchesSeen = AbaqueConvertWidget.Companion.isSwapped(store, key.length() != 0 ? key : null);
                store.set(AbaqueConvertWidget.SEEN, key);
                // The index is written back unchanged so IDX holds the value that selectedIndex
                // resolved, next to the updated SEEN key.
                store.set(AbaqueConvertWidget.IDX, new Integer(index));
                store.set(AbaqueConvertWidget.SWAP, Boolean.valueOf(!matchesSeen));
                return unit;
        }
    }
}
