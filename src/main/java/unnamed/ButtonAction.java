/*
 * Maps a key code to a single calculator call. Most codes append a token through appendInput,
 * while AC, the memory keys and = call their own model methods. The switch has no default, so an
 * unlisted code does nothing and invoke still returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * A keypad key's action on the calculator, by code: 2-4 OR XOR NOT (AND is ButtonInput 23), 5-9 the
 * function row (x^y, x², 1/x, |x|, e), 10-13 AC ( ) ÷, 14-17 1 2 3 +, 20-23 MC MR M+ M−, 24-26 % ans =,
 * 29 the digit 4.
 */
public final class ButtonAction implements ClickHandler {
    public final CalculatorModel model;
    public final int code;

    public ButtonAction(CalculatorModel model, int code) {
        this.model = model;
        this.code = code;
    }

    @Override
    public Unit invoke() {
        switch (code) {
            case 2:
                // The bitwise keys write one-character operators: | here and ~ for NOT.
                model.appendInput("|");
                break;
            case 3:
                model.appendInput("^");
                break;
            case 4:
                model.appendInput("~");
                break;
            case 5:
                model.appendInput("^");
                break;
            case 6:
                model.appendInput("^2");
                break;
            case 7:
                // The reciprocal is written as a power of −1, using U+2212 as the minus key does.
                model.appendInput("^(−1)");
                break;
            case 8:
                model.appendInput("abs(");
                break;
            case 9:
                model.appendInput("e");
                break;
            case 10:
                // Clears in the same order as ButtonInput's clear key: result, then shown flag,
                // then display.
                model.setResult(null);
                model.resultShown = false;
                model.setDisplay("");
                break;
            case 11:
                model.appendInput("(");
                break;
            case 12:
                model.appendInput(")");
                break;
            case 13:
                model.appendInput("÷");
                break;
            case 14:
                model.appendInput("1");
                break;
            case 15:
                model.appendInput("2");
                break;
            case 16:
                model.appendInput("3");
                break;
            case 17:
                model.appendInput("+");
                break;
            case 20:
                model.clearMemory();
                break;
            case 21:
                model.recallMemory();
                break;
            case 22:
                // M+ and M− share addToMemory, passing 1 for M+ and -1 for M−.
                model.addToMemory(1);
                break;
            case 23:
                model.addToMemory(-1);
                break;
            case 24:
                model.appendInput("%");
                break;
            case 25:
                model.appendInput("ans");
                break;
            case 26:
                // = is the only code that evaluates; every other code edits the display or the
                // memory.
                model.evaluate();
                break;
            case 29:
                model.appendInput("4");
                break;
        }
        return Unit.INSTANCE;
    }
}
