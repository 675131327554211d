/*
 * Checks the scientific evaluator and the integer programmer-mode evaluator by feeding them typed
 * strings and comparing the rendered results or the exception messages. Every scientific case goes
 * through evaluate and then toPlainText, so each expected value is a plain decimal string; the
 * default is degrees with an ans of zero. The error and integerError helpers turn an
 * EvaluationException into its message, so one assertEquals covers both the success path and the
 * failure path. Division by zero is the exception: it surfaces as ArithmeticException rather than
 * EvaluationException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressionEngineTest {

    /**
     * The ans string is parsed with new BigDecimal, so it must be a plain decimal such as "21". It
     * becomes the value that the token ans stands for in the expression.
     */
    private static String calc(String expression, AngleMode mode, String ans) throws EvaluationException {
        return ExpressionCalculator.toPlainText(ExpressionCalculator.evaluate(expression, mode, new BigDecimal(ans)));
    }

    private static String calc(String expression) throws EvaluationException {
        // Degrees is the default angle mode, which is why sin(30) gives 0.5 while the radian case
        // must pass AngleMode.RAD explicitly.
        return calc(expression, AngleMode.DEG, "0");
    }

    private static String error(String expression) {
        try {
            // A result that unexpectedly succeeds is prefixed with "no error: ", so the assertion
            // fails with that value visible instead of matching an error message.
            return "no error: " + calc(expression);
        } catch (EvaluationException e) {
            return e.getMessage();
        }
    }

    private static String integerError(String expression) {
        // Same pattern as error, but for the integer evaluator, whose numeric result is
        // concatenated into the string.
        try {
            return "no error: " + IntegerCalculator.evaluate(expression);
        } catch (EvaluationException e) {
            return e.getMessage();
        }
    }

    @Test
    public void evaluatesTypedExpressions() throws EvaluationException {
        assertEquals("14", calc("2+3×4"));
        assertEquals("120", calc("5!"));
        assertEquals("0.5", calc("50%"));
        assertEquals("0.5", calc("sin(30)"));
        assertEquals("0.5", calc("sin(π÷6)", AngleMode.RAD, "0"));
        assertEquals("90", calc("asin(1)"));
        assertEquals("42", calc("ans×2", AngleMode.DEG, "21"));
        // An unclosed parenthesis is accepted and treated as if it were closed, so "√(16" gives 4.
        assertEquals("4", calc("√(16"));
        assertEquals("3", calc("log(1000)"));
        assertEquals("3", calc("LOG2(8)"));
        assertEquals("1", calc("ln e"));
        assertEquals("-3", calc("cbrt(-27)"));
        // Values are BigDecimal rather than binary doubles, so 0.1+0.2 comes out as exactly 0.3.
        assertEquals("0.3", calc("0.1+0.2"));
        // A comma is accepted as the decimal separator and spaces are ignored, so "3,5 + 1" is 3.5
        // + 1 = 4.5.
        assertEquals("4.5", calc("3,5 + 1"));
        // A non-terminating quotient is rounded to a fixed number of digits instead of failing.
        assertEquals("0.3333333333333333333333333333333333", calc("1÷3"));
    }

    @Test
    public void precedenceImplicitMultiplicationAndParentheses() throws EvaluationException {
        // Exponentiation is right-associative: 2^(3^2) = 2^9 = 512, not (2^3)^2 = 64.
        assertEquals("512", calc("2^3^2"));
        // Unary minus binds looser than ^, so -2^2 is -(2^2) = -4.
        assertEquals("-4", calc("-2^2"));
        // A minus directly after ^ is read as the exponent's sign, so this is 2^(-1) = 0.5.
        assertEquals("0.5", calc("2^-1"));
        // Factorial binds tighter than ^, so this is (3!)^2 = 6^2 = 36.
        assertEquals("36", calc("3!^2"));
        // Subtraction is left-associative: (8-3)-2 = 3.
        assertEquals("3", calc("8-3-2"));
        // A number directly before a parenthesis multiplies implicitly, so this is 2×(3+1) = 8.
        assertEquals("8", calc("2(3+1)"));
        assertEquals("7", calc("1+2(3)"));
        // Both sides are computed, so no digits of π have to be written into the test.
        assertEquals(calc("2×π"), calc("2π"));
        // Implicit multiplication combines with the implicit closing parenthesis: 4×(2+3) = 20.
        assertEquals("20", calc("4(2+3"));
        // A function name can take its argument without parentheses.
        assertEquals("2", calc("sqrt 4"));
        assertEquals("2", calc("4^0.5"));
    }

    @Test
    public void errorsCarryTheirMessages() {
        try {
            // Division by zero must throw ArithmeticException. The second catch turns any
            // evaluator error into a failure that shows its message.
            calc("1÷0");
            fail();
        } catch (ArithmeticException expected) {
        } catch (EvaluationException e) {
            fail(e.getMessage());
        }
        // Each message is matched exactly, so rewording any message in the evaluator breaks these
        // assertions.
        assertEquals("Nombre ou parenthèse attendu", error("2+"));
        assertEquals("Fonction inconnue : foo", error("foo(2)"));
        assertEquals("Expression mal formée", error("2)"));
        assertEquals("Expression vide", error(" "));
        assertEquals("Caractère inattendu : #", error("2#3"));
        assertEquals("Argument manquant", error("sin"));
        assertEquals("Nombre invalide", error("1E9999999999"));
        // The minus sign here is the Unicode minus, which the parser accepts as negation, so the
        // failure comes from the square root's domain check.
        assertEquals("Racine d’un nombre négatif", error("√(−4)"));
        assertEquals("Logarithme d’un nombre négatif ou nul", error("ln(0)"));
        assertEquals("Hors du domaine [−1 ; 1]", error("acos(2)"));
        // exp(100001) and sin(1E20) hit the evaluator's limits on result size and on angle size
        // respectively.
        assertEquals("Nombre trop grand", error("exp(100001)"));
        assertEquals("Angle trop grand", error("sin(1E20)"));
        // Factorial of a non-integer is rejected as an invalid number.
        assertEquals("Nombre invalide", error("2.5!"));
    }

    @Test
    public void formatsResults() {
        // formatWithPrecision rounds to the given number of significant digits: 123.456789 at 5
        // digits becomes 123.46.
        assertEquals("123.46", ExpressionCalculator.formatWithPrecision(new BigDecimal("123.456789"), 5));
        assertEquals("100", ExpressionCalculator.formatWithPrecision(new BigDecimal("1E+2"), 10));
        // 0.0000012 stays in plain form but 0.00000012 switches to scientific notation with a
        // lowercase e, so the switch happens between these two magnitudes.
        assertEquals("0.0000012", ExpressionCalculator.formatWithPrecision(new BigDecimal("0.0000012"), 10));
        assertEquals("1.2e-7", ExpressionCalculator.formatWithPrecision(new BigDecimal("0.00000012"), 10));
        // Large values use scientific form with trailing zeros dropped, so 1E20 prints as 1e20.
        assertEquals("1e20", ExpressionCalculator.formatWithPrecision(new BigDecimal("1E20"), 10));
        // The mantissa is normalised to one leading digit: -12345E16 is -1.2345×10^20.
        assertEquals("-1.2345e20", ExpressionCalculator.formatWithPrecision(new BigDecimal("-12345E16"), 10));
        // toPlainText always expands exponent form, so 1E+3 prints as 1000.
        assertEquals("1000", ExpressionCalculator.toPlainText(new BigDecimal("1E+3")));
        // The default locale is global state, so it is saved here and restored in finally;
        // otherwise a failing assertion would leave the French locale set for later tests.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            // Under the French locale the decimal separator becomes a comma, in both plain and
            // scientific output.
            assertEquals("3,5", ExpressionCalculator.formatWithPrecision(new BigDecimal("3.5"), 10));
            assertEquals("1,2345e20", ExpressionCalculator.formatWithPrecision(new BigDecimal("12345E16"), 10));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void evaluatesProgrammerExpressions() throws EvaluationException {
        // In binary the operands are 6 = 110 and 3 = 011, so AND gives 010 = 2, OR gives 111 = 7
        // and XOR gives 101 = 5.
        assertEquals(2, IntegerCalculator.evaluate("6 AND 3"));
        assertEquals(7, IntegerCalculator.evaluate("6 OR 3"));
        assertEquals(5, IntegerCalculator.evaluate("6 XOR 3"));
        // NOT flips every bit, so NOT 0 is all ones, which is -1 in two's complement.
        assertEquals(-1, IntegerCalculator.evaluate("NOT 0"));
        assertEquals(16, IntegerCalculator.evaluate("1<<4"));
        assertEquals(16, IntegerCalculator.evaluate("256>>4"));
        assertEquals(1, IntegerCalculator.evaluate("7 mod 3"));
        assertEquals(2, IntegerCalculator.evaluate("6&3"));
        assertEquals(14, IntegerCalculator.evaluate("2+3×4"));
        // Integer division truncates toward zero: 7÷−2 = −3.5, which becomes −3.
        assertEquals(-3, IntegerCalculator.evaluate("7÷−2"));
        // Shifts bind looser than +, so this is (2+3)<<1 = 10.
        assertEquals(10, IntegerCalculator.evaluate("2+3<<1"));
        // AND binds tightest, then XOR, then OR: 3 AND 1 = 1, then 2 XOR 1 = 3, then 1 OR 3 = 3.
        // Left-to-right evaluation would give 0 instead.
        assertEquals(3, IntegerCalculator.evaluate("1 OR 2 XOR 3 AND 1"));
        assertEquals(12, IntegerCalculator.evaluate("(1+2)<<2"));
        // An unclosed parenthesis is closed implicitly here too, giving 3.
        assertEquals(3, IntegerCalculator.evaluate("(1+2"));
        assertEquals("Division par zéro", integerError("7 mod 0"));
        assertEquals("Division par zéro", integerError("7÷0"));
        // Two adjacent numbers are rejected rather than multiplied. Inside parentheses this
        // reports a misplaced parenthesis; at top level it reports a malformed expression.
        assertEquals("Parenthèse mal placée", integerError("(1 2)"));
        assertEquals("Nombre ou parenthèse attendu", integerError("1 AND"));
        assertEquals("Expression mal formée", integerError("1 2"));
    }
}
