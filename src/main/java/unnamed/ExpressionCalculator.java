/*
 * Turns a calculator expression string into a BigDecimal, and formats BigDecimal values for
 * display. evaluate scans the text left to right into number, operator, parenthesis, symbol,
 * constant and function tokens. It hands that list to ExpressionParser and rejects input the
 * parser leaves unconsumed. The tree then goes to ExpressionEvaluator with the angle mode and the
 * previous result, and the raw result is rounded with the shared MATH_CONTEXT and normalized.
 * formatWithPrecision and toPlainText work on finished values and do not depend on evaluate.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class ExpressionCalculator {

    /**
     * Thirty-four significant digits with half-even rounding: a tie goes to the even neighbour, so
     * at one digit 2.5 becomes 2 and 3.5 becomes 4.
     */
    public static final MathContext MATH_CONTEXT;
    /**
     * Letter runs, after lower-casing, that match an entry here become FunctionTokens. "log2" can
     * only be produced by the "2(" rule below, because the letter scan stops at the digit.
     */
    public static final Set FUNCTION_NAMES;

    static {
        MATH_CONTEXT = new MathContext(34, RoundingMode.HALF_EVEN);
        FUNCTION_NAMES = SetsKt.setOf(new String[]{
                "sin", "cos", "tan", "asin", "acos", "atan",
                "sinh", "cosh", "tanh", "ln", "log", "log2",
                "exp", "sqrt", "cbrt", "abs", "floor", "ceil",
                "round", "sign"
        });
    }

    /**
     * Tokenizes and evaluates a mathematical expression string.
     *
     * <p>The result is rounded to 34 significant digits and trailing zeros are stripped.
     *
     * @param expression    The expression string.
     * @param angleMode     Trig function angle mode.
     * @param previousResult The value for the "ans" variable.
     * @return The result as BigDecimal.
     * @throws EvaluationException if the expression is empty, contains an unknown character,
     *                             number or name, or cannot be parsed completely.
     */
    public static BigDecimal evaluate(String expression, AngleMode angleMode, BigDecimal previousResult)
            throws EvaluationException {
        // Null arguments fail here with NullPointerException before any scanning.
        expression.getClass();
        angleMode.getClass();
        previousResult.getClass();

        ArrayList allTokens = new ArrayList<>();
        int index = 0;
        // Each branch either moves index to the end of what it consumed and continues, or falls
        // through to index++ for single-character tokens and skipped spaces.
        while (index < expression.length()) {
            char current = expression.charAt(index);
            // Whitespace and the two space literals produce no token and are skipped by the
            // index++ at the bottom.
            if (!CharsKt.isWhitespace(current) && current != ' ' && current != ' ') {
                int next;
                int end;
                // A number starts at a digit, or at a separator directly followed by a digit. So
                // ".5" is read as 0.5, while a lone "." falls to the letter check and is rejected
                // as an unknown character.
                if (Character.isDigit(current) || (current == ',' || current == '.') && (next = index + 1) < expression.length()
                        && Character.isDigit(expression.charAt(next))) {
                    // Digits with at most one decimal separator (',' or '.')
                    boolean seenSeparator = false;
                    // The scan stops at a second separator: "1.2.3" yields the number 1.2, and
                    // ".3" then starts another number token.
                    for (end = index; end < expression.length() && (Character.isDigit(expression.charAt(end))
                            || (expression.charAt(end) == ',' || expression.charAt(end) == '.') && !seenSeparator); end++) {
                        if (expression.charAt(end) == ',' || expression.charAt(end) == '.') {
                            seenSeparator = true;
                        }
                    }
                    // Commas are normalized, so "3,5" and "3.5" give the same value.
                    String number = expression.substring(index, end).replace(',', '.');
                    // Optional exponent such as E5, E+5 or E-5
                    if (end < expression.length() && expression.charAt(end) == 'E') {
                        int exponentEnd = end + 1;
                        if (exponentEnd < expression.length()
                                && (expression.charAt(exponentEnd) == '+' || expression.charAt(exponentEnd) == '-')) {
                            exponentEnd = end + 2;
                        }
                        // The exponent is taken only with an uppercase E and at least one digit.
                        // "3,5E-2" becomes "3.5E-2", which is 0.035. In "2e5" the lowercase e is
                        // not an exponent and is read later as the constant e.
                        if (exponentEnd < expression.length() && Character.isDigit(expression.charAt(exponentEnd))) {
                            while (exponentEnd < expression.length() && Character.isDigit(expression.charAt(exponentEnd))) {
                                exponentEnd++;
                            }
                            number = number.concat(expression.substring(end, exponentEnd));
                            end = exponentEnd;
                        }
                    }
                    BigDecimal value;
                    try {
                        // Text that BigDecimal rejects ends evaluation with an EvaluationException
                        // that carries no arguments.
                        value = new BigDecimal(number);
                    } catch (NumberFormatException e) {
                        throw new EvaluationException(new Object[0], 2131624221);
                    }
                    allTokens.add(new NumberToken(value));
                    // index jumps past the number, and continue skips the single-step index++.
                    index = end;
                    continue;
                }
                if (current == '+') {
                    allTokens.add(new OperatorToken('+'));
                } else if (current == '-' || current == '\u2212' || current == '\u2013') {
                    allTokens.add(new OperatorToken('-'));
                } else if (current == '*' || current == '\u00d7' || current == '\u00b7'
                        || current == 'x' && CollectionsKt.lastOrNull(allTokens) instanceof NumberToken) {
                    // 'x' only counts as multiplication directly after a number
                    allTokens.add(new OperatorToken('\u00d7'));
                } else if (current == '/' || current == '\u00f7' || current == ':') {
                    allTokens.add(new OperatorToken('\u00f7'));
                } else if (current == '^') {
                    allTokens.add(new OperatorToken('^'));
                } else if (current == '(') {
                    allTokens.add(OpenParenToken.INSTANCE);
                } else if (current == ')') {
                    allTokens.add(CloseParenToken.INSTANCE);
                } else if (current == '%') {
                    allTokens.add(PercentToken.INSTANCE);
                } else if (current == '!') {
                    allTokens.add(FactorialToken.INSTANCE);
                } else if (current == '\u221a') {
                    allTokens.add(SqrtToken.INSTANCE);
                } else if (current == '\u03c0') {
                    allTokens.add(new ConstantToken("pi"));
                } else {
                    // Any other non-letter character ends evaluation, with the character passed to
                    // the exception.
                    if (!Character.isLetter(current)) {
                        throw new EvaluationException(new Object[]{current}, 2131624146);
                    }
                    // Digits end the letter run, so "sin30" splits into the name "sin" and the
                    // number 30.
                    for (end = index; end < expression.length() && Character.isLetter(expression.charAt(end)); end++) {}
                    // Lower-casing with Locale.ROOT makes names case-insensitive ("SIN" matches
                    // "sin") regardless of the device language.
                    String name = expression.substring(index, end).toLowerCase(Locale.ROOT);
                    // "log2(" is read as the base-2 logarithm
                    if (name.equals("log") && expression.startsWith("2(", end)) {
                        // Only the '2' is skipped. In "log2(8)" this gives FunctionToken("log2"),
                        // and the '(' is read on the next pass.
                        end++;
                        name = "log2";
                    }
                    // Constant names are checked before function names.
                    if (name.equals("pi")) {
                        allTokens.add(new ConstantToken("pi"));
                        index = end;
                        continue;
                    }
                    if (name.equals("e")) {
                        allTokens.add(new ConstantToken("e"));
                        index = end;
                        continue;
                    }
                    if (name.equals("ans")) {
                        allTokens.add(new ConstantToken("ans"));
                        index = end;
                        continue;
                    }
                    if (FUNCTION_NAMES.contains(name)) {
                        allTokens.add(new FunctionToken(name));
                        index = end;
                        continue;
                    }
                    if (!name.equals("sqrt")) {
                        // A letter run that is neither a constant nor a function name ends
                        // evaluation, with the lower-cased name passed along.
                        throw new EvaluationException(new Object[]{name}, 2131624267);
                    }
                    allTokens.add(new FunctionToken("sqrt"));
                    index = end;
                    continue;
                }
            }
            index++;
        }
        // Input of only spaces reaches here with no tokens and is rejected.
        if (allTokens.isEmpty()) {
            throw new EvaluationException(new Object[0], 2131624184);
        }

        ExpressionParser parser = new ExpressionParser(allTokens);
        ExprNode parseResult = parser.parseAdditiveTree();
        // The parser's position must reach the end of the list; tokens it stopped before make the
        // whole expression fail.
        if (parser.position < allTokens.size()) {
            throw new EvaluationException(new Object[0], 2131624228);
        }

        // The evaluator receives the angle mode for trigonometric functions and previousResult for
        // the "ans" token.
        ExpressionEvaluator evaluatorEngine = new ExpressionEvaluator(angleMode, previousResult);

        BigDecimal rawResult = evaluatorEngine.evaluate(parseResult);

        BigDecimal rounded = rawResult.round(MATH_CONTEXT);

        // A zero result is returned as BigDecimal.ZERO, so a value such as 0E-10 comes back with
        // scale 0.
        if (rounded.signum() == 0) {
            return BigDecimal.ZERO;
        }

        if (rounded.signum() == 0) {
            rounded = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            // Stripping turns 2.500 into 2.5, but also turns 100 into 1E+2 with a negative scale,
            // which the formatters expand again.
            rounded = rounded.stripTrailingZeros();
        }

        rounded.getClass();
        return rounded;
    }

    /**
     * Formats a BigDecimal for display.
     *
     * <p>The value is rounded to {@code precision} significant digits and trailing zeros are
     * stripped. Values whose magnitude lies between -5 and 15 are written in plain notation,
     * all others in scientific notation. French locales use ',' as decimal separator.
     *
     * @param decimal The value.
     * @param precision Maximum number of significant digits.
     * @return The formatted string.
     */
    public static String formatWithPrecision(BigDecimal decimal, int precision) {
        String unscaledValue;
        String decimalSeparator;
        String result;
        // Zero is answered before rounding, so any zero, such as 0.000, prints as "0".
        if (decimal.signum() == 0) {
            return "0";
        }

        // A precision of 0 means unlimited digits and a negative one makes MathContext throw
        // IllegalArgumentException. For example, 2/3 at precision 4 becomes 0.6667.
        decimal = decimal.round(new MathContext(precision, RoundingMode.HALF_EVEN));

        if (decimal.signum() == 0) {
            decimal = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            decimal = decimal.stripTrailingZeros();
        }

        // magnitude is the count of digits before the point, or minus the leading zeros after it.
        // 12345.6 has precision 6 and scale 1, so magnitude 5; 0.00012 has precision 2 and scale
        // 5, so magnitude -3.
        int magnitude = decimal.precision() - decimal.scale();

        if (magnitude <= 15 && magnitude >= -5) {
            if (decimal.scale() < 0) {
                // Negative scales are expanded into digits, so 1E+3 becomes 1000 with scale 0.
                decimal = decimal.setScale(0);
            }
            result = decimal.toPlainString()
                    .replace('.', !Intrinsics.areEqual(Locale.getDefault().getLanguage(), "fr") ? '.' : ',');
        } else {
            // The sign is dropped here and added back in front, so the digit string holds only
            // digits.
            unscaledValue = decimal.unscaledValue().abs().toString();
            String mantissaWithPointer2 = unscaledValue;
            // A single digit gets no separator: 1E+20 has magnitude 21 and prints as "1e20".
            if (mantissaWithPointer2.length() > 1) {
                decimalSeparator = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "fr") ? "," : ".";
                mantissaWithPointer2 = mantissaWithPointer2.charAt(0) + decimalSeparator + mantissaWithPointer2.substring(1);
            }
            String str = decimal.signum() < 0 ? "-" : "";
            // 1.5E20 (digits 15, magnitude 21) prints as "1.5e20". -1.234E-7 (digits 1234, scale
            // 10, magnitude -6) prints as "-1.234e-7".
            result = str + mantissaWithPointer2 + "e" + (magnitude - 1);
        }

        return result;
    }

    /**
     * Writes a value in plain notation without rounding.
     *
     * @param decimal The value to format.
     * @return The plain string, "0" for zero.
     */
    public static String toPlainText(BigDecimal decimal) {
        BigDecimal rounded;
        // Zero of any scale prints as "0".
        if (decimal.signum() == 0) {
            return "0";
        }

        rounded = decimal;
        // No rounding and no locale separator are applied: 1.2E+5 becomes 120000 and 2.5 stays
        // "2.5".
        if (rounded.scale() < 0) {
            rounded = rounded.setScale(0);
        }

        return rounded.toPlainString();
    }
}
