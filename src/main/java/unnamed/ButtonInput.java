/*
 * Turns a key id into one calculator edit. Most ids append a fixed token through appendInput. Id 6
 * deletes through deleteLast, 7 clears, and 3 rewrites the whole display to toggle the sign of the
 * last number. The decimal key reads the default locale on every press, so it follows a locale
 * change without a new handler. Some ids write the same token: 18 and 22 both append ×.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * One action per key, where keyId chooses what is written to the calculator. Unlisted ids fall to
 * the default and append "&". invoke always returns Unit.INSTANCE.
 */
public final class ButtonInput implements ClickHandler {
    public final int keyId;
    public final CalculatorModel calculator;

    public ButtonInput(CalculatorModel calculator, int keyId) {
        this.keyId = keyId;
        this.calculator = calculator;
    }

    @Override
    public Object invoke() {
        Unit done = Unit.INSTANCE;

        switch (keyId) {
            // Ids do not follow key values: 0 writes 5, 1 writes 6 and 4 writes 0.
            case 0: {
                calculator.appendInput("5");
                break;
            }
            case 1: {
                calculator.appendInput("6");
                break;
            }
            case 2: {
                // The minus key appends U+2212 (−), not the ASCII hyphen.
                calculator.appendInput("−");
                break;
            }
            case 3: {
                // Toggles the sign of the trailing number
                String newDisplay = "−";
                // The result is dropped first, whichever branch runs below.
                calculator.setResult(null);

                // Group 1 is an optional "(−" before the trailing number, and group 2 is the
                // number itself, with an optional "," or "." separator. The pattern is anchored at
                // the end of the display.
                Pattern pattern = Pattern.compile("(\\(−)?([0-9]+[,.]?[0-9]*|[0-9]*[,.][0-9]+)$");
                String input = calculator.getDisplay();
                MatchResult match = new Regex(pattern).find(input, 0);

                // An empty display becomes just "−".
                if (calculator.getDisplay().length() != 0) {
                    // Examples: "12+" becomes "12+(−", and a second press on "12+(−" leaves
                    // "12+(".
                    if (match == null) {
                        String display = calculator.getDisplay();
                        // With no trailing number, a trailing "(−" loses only its "−" and keeps
                        // the "(". Otherwise "(−" is appended.
                        newDisplay = display.endsWith("(−") ? StringsKt.dropLast(calculator.getDisplay(), 1) : calculator.getDisplay() + "(−";
                    } else {
                        // When "(−" is absent, group 1 is an empty string, not null, hence the
                        // length test.
                        if (match.getGroupValues().get(1).length() > 0) {
                            String display = calculator.getDisplay();
                            String matched = match.getValue();
                            // When group 1 matched, the prefix is dropped and the bare number is
                            // kept.
                            String substring = StringsKt.dropLast(display, matched.length());
                            Object number = match.getGroupValues().get(2);
                            newDisplay = new StringBuilder(substring).append(number).toString();
                        } else {
                            String display = calculator.getDisplay();
                            String matched = match.getValue();
                            // "12+3.5" becomes "12+(−3.5".
                            String substring2 = StringsKt.dropLast(display, matched.length());
                            Object number = match.getGroupValues().get(2);
                            newDisplay = new StringBuilder(substring2).append("(−").append(number).toString();
                        }
                    }
                }

                // Every branch ends here, so the display is replaced rather than appended to.
                calculator.setDisplay(newDisplay);
                break;
            }
            case 4: {
                calculator.appendInput("0");
                break;
            }
            case 5: {
                // The decimal key writes ',' when the default locale language is "fr" and '.'
                // otherwise. The sign toggle accepts either separator.
                calculator.appendInput(String.valueOf(Intrinsics.areEqual(Locale.getDefault().getLanguage(), "fr") ? ',' : '.'));
                break;
            }
            case 6: {
                calculator.deleteLast();
                break;
            }
            case 7: {
                // Clearing resets the result, the shown flag and the display together.
                calculator.setResult(null);
                calculator.resultShown = false;
                calculator.setDisplay("");
                break;
            }
            case 8: {
                calculator.appendInput("(");
                break;
            }
            case 9: {
                calculator.appendInput(")");
                break;
            }
            case 10: {
                calculator.appendInput("÷");
                break;
            }
            case 11: {
                calculator.appendInput("+");
                break;
            }
            case 12: {
                // √ opens a parenthesis for its argument and leaves the closing one to the user.
                calculator.appendInput("√(");
                break;
            }
            case 13: {
                calculator.appendInput("!");
                break;
            }
            case 14: {
                calculator.appendInput("π");
                break;
            }
            case 15: {
                calculator.appendInput("7");
                break;
            }
            case 16: {
                calculator.appendInput("8");
                break;
            }
            case 17: {
                calculator.appendInput("9");
                break;
            }
            case 18: {
                calculator.appendInput("×");
                break;
            }
            case 19: {
                // The shift keys write two-character tokens, << and >>, in a single append.
                calculator.appendInput("<<");
                break;
            }
            case 20: {
                calculator.appendInput(">>");
                break;
            }
            case 21: {
                // Writes the same % token as ButtonAction's code 24.
                calculator.appendInput("%");
                break;
            }
            case 22: {
                // Same token as id 18.
                calculator.appendInput("×");
                break;
            }
            default: {
                calculator.appendInput("&");
                break;
            }
        }
        return done;
    }
}
