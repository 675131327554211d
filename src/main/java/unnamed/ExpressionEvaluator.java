/*
 * Computes an expression tree bottom-up by recursion: leaves give numbers or named constants,
 * unary nodes transform their operand, and binary nodes combine both sides. Trigonometric input
 * and inverse-function output pass through toRadians and fromRadians according to the angle mode
 * fixed at construction, and ans returns the previous result fixed then.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Computes an ExprNode tree with BigMath at its 60-digit working precision. Domain errors are
 * BigMath's EvaluationExceptions; a zero divisor throws BigDecimal's ArithmeticException.
 */
public final class ExpressionEvaluator {
    private static final MathContext MC = BigMath.MATH_CONTEXT;
    private static final BigDecimal DEGREES_PER_HALF_TURN = new BigDecimal(180);
    private static final BigDecimal MAX_FACTORIAL = new BigDecimal(100000);

    /**
     * Only DEG triggers a degree conversion; any other mode leaves angles untouched as radians.
     */
    public final AngleMode angleMode;
    public final BigDecimal previousResult;

    public ExpressionEvaluator(AngleMode angleMode, BigDecimal previousResult) {
        this.angleMode = angleMode;
        this.previousResult = previousResult;
    }

    public BigDecimal evaluate(ExprNode node) throws EvaluationException {
        if (node instanceof NumberNode) {
            return ((NumberNode) node).value;
        }
        if (node instanceof ConstantNode) {
            String name = ((ConstantNode) node).name;
            switch (name) {
                case "pi":
                    return BigMath.PI;
                case "e":
                    return BigMath.E;
                case "ans":
                    return previousResult;
                default:
                    // Any constant name other than pi, e and ans is rejected with that name as the
                    // message argument.
                    throw new EvaluationException(new Object[]{name}, 2131624267);
            }
        }
        if (node instanceof NegateNode) {
            return evaluate(((NegateNode) node).operand).negate();
        }
        if (node instanceof PercentNode) {
            // Moving the point two places divides by 100 exactly: 50% gives 0.50.
            return evaluate(((PercentNode) node).operand).movePointLeft(2);
        }
        if (node instanceof FactorialNode) {
            return factorial(evaluate(((FactorialNode) node).operand));
        }
        if (node instanceof FunctionNode) {
            FunctionNode function = (FunctionNode) node;
            return apply(function.name, evaluate(function.argument));
        }
        BinaryNode binary = (BinaryNode) node;
        // Left is computed before right, so an error on the left side is the one reported.
        BigDecimal left = evaluate(binary.left);
        BigDecimal right = evaluate(binary.right);
        switch (binary.operator) {
            case '+':
                return left.add(right, MC);
            case '-':
                return left.subtract(right, MC);
            case '×':
                return left.multiply(right, MC);
            case '÷':
                return left.divide(right, MC);
            default:
                return power(left, right);
        }
    }

    private BigDecimal apply(String name, BigDecimal x) throws EvaluationException {
        switch (name) {
            case "sin":
                return BigMath.sin(toRadians(x));
            case "cos":
                return BigMath.cos(toRadians(x));
            case "tan":
                return BigMath.sin(toRadians(x)).divide(BigMath.cos(toRadians(x)), MC);
            case "asin":
                return fromRadians(BigMath.asin(x));
            case "acos":
                // Arccosine is derived as π/2 − asin x; for x = 1 that is π/2 − π/2 = 0, then
                // converted like asin.
                return fromRadians(BigMath.HALF_PI.subtract(BigMath.asin(x), MC));
            case "atan":
                return fromRadians(BigMath.atan(x));
            case "sinh":
                return BigMath.exp(x).subtract(BigMath.exp(x.negate()), MC).divide(BigMath.TWO, MC);
            case "cosh":
                return BigMath.exp(x).add(BigMath.exp(x.negate()), MC).divide(BigMath.TWO, MC);
            case "tanh": {
                BigDecimal e2x = BigMath.exp(x.multiply(BigMath.TWO, MC));
                // tanh x = (e^(2x) − 1)/(e^(2x) + 1), which needs only one exp call.
                return e2x.subtract(BigDecimal.ONE, MC).divide(e2x.add(BigDecimal.ONE, MC), MC);
            }
            case "ln":
                return BigMath.ln(x);
            case "log":
                // Change of base: log10 x = ln x / ln 10, with ln 10 read from a lazily computed
                // value.
                return BigMath.ln(x).divide((BigDecimal) BigMath.ln10Lazy.getValue(), MC);
            case "log2":
                return BigMath.ln(x).divide((BigDecimal) BigMath.ln2Lazy.getValue(), MC);
            case "exp":
                return BigMath.exp(x);
            case "sqrt":
                return BigMath.sqrt(x);
            case "cbrt": {
                // Zero returns early so ln is only applied to a nonzero magnitude.
                if (x.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                // Root of |x| as exp(ln|x| / 3), sign restored after: −8 gives exp(ln 8 / 3) ≈ 2,
                // negated, then snapped.
                BigDecimal root = BigMath.exp(BigMath.ln(x.abs()).divide(new BigDecimal(3), MC));
                return BigMath.snapToInteger(x.signum() < 0 ? root.negate() : root);
            }
            case "abs":
                return x.abs();
            case "floor":
                return x.setScale(0, RoundingMode.FLOOR);
            case "ceil":
                return x.setScale(0, RoundingMode.CEILING);
            case "round":
                return x.setScale(0, RoundingMode.HALF_UP);
            case "sign":
                return BigDecimal.valueOf(x.signum());
            default:
                throw new EvaluationException(new Object[]{name}, 2131624267);
        }
    }

    private BigDecimal toRadians(BigDecimal angle) {
        // In DEG mode, degrees × π / 180: 90 becomes π/2; the inverse below scales radians by 180
        // / π.
        return angleMode == AngleMode.DEG ? angle.multiply(BigMath.PI, MC).divide(DEGREES_PER_HALF_TURN, MC) : angle;
    }

    private BigDecimal fromRadians(BigDecimal angle) {
        return angleMode == AngleMode.DEG ? angle.multiply(DEGREES_PER_HALF_TURN, MC).divide(BigMath.PI, MC) : angle;
    }

    /** Whole exponents multiply out exactly (a negative one divides); others go through exp(y ln x). */
    private static BigDecimal power(BigDecimal base, BigDecimal exponent) throws EvaluationException {
        BigDecimal whole = exponent.stripTrailingZeros();
        // pow(int, MathContext) accepts exponents only up to ±999999999, hence the bound.
        if (whole.scale() <= 0 && whole.abs().compareTo(new BigDecimal(999999999)) <= 0) {
            // Stripping zeros lets 2.0 count as whole and turns 100 into 1E+2 with scale −2, hence
            // scale <= 0; 2^10 gives 1024 and 2^−2 gives 0.25.
            return base.pow(whole.intValue(), MC);
        }
        // A zero base with a positive non-whole exponent gives zero directly, keeping ln away from
        // zero.
        if (base.signum() == 0 && exponent.signum() > 0) {
            return BigDecimal.ZERO;
        }
        // General case x^y = exp(y ln x), e.g. 2^0.5 = exp(0.5 ln 2) ≈ 1.41421, then passed
        // through snapToInteger.
        return BigMath.snapToInteger(BigMath.exp(BigMath.ln(base).multiply(exponent, MC)));
    }

    /** n! for a whole n from 0 to 100000. */
    private static BigDecimal factorial(BigDecimal n) throws EvaluationException {
        // Rejects negatives and values with a fraction part; stripping zeros lets 5.00 pass as 5.
        if (n.signum() < 0 || n.stripTrailingZeros().scale() > 0) {
            throw new EvaluationException(new Object[0], 2131624221);
        }
        if (n.compareTo(MAX_FACTORIAL) > 0) {
            throw new EvaluationException(new Object[0], 2131624256);
        }
        BigDecimal result = BigDecimal.ONE;
        // Starting at 2 makes 0! and 1! equal 1; 5! runs 1×2×3×4×5 = 120. Each product is rounded
        // to the working precision.
        for (int i = 2; i <= n.intValue(); i++) {
            result = result.multiply(BigDecimal.valueOf(i), MC);
        }
        return result;
    }
}
