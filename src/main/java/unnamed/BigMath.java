/*
 * Computes square roots, natural logarithms, exponentials, sine, cosine, arctangent and arcsine of
 * BigDecimal values in MATH_CONTEXT. ln solves exp(y) = x by iteration, so each of its steps calls
 * exp. asin calls atan, which calls sqrt. sin and cos first pass the angle through reduceAngle.
 * The series loops share EPSILON as an absolute stopping threshold and each has an iteration cap.
 * sin, cos and atan send their results through clampNearZero so tiny leftovers read as zero.
 * Out-of-range input raises a LocalizedException with no format arguments.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Transcendental functions for {@link BigDecimal}, computed with series and iterations at 60 significant digits.
 * Invalid input is reported with a {@link LocalizedException} carrying a string resource id.
 */
public abstract class BigMath {

    /**
     * Both lazies compute their value on first getValue and keep it; ln reads ln10Lazy as ln(10)
     * when it splits off a decimal exponent.
     */
    public static final Lazy ln2Lazy = LazyKt.lazy(new IndexedInitializer(16));
    public static final Lazy ln10Lazy = LazyKt.lazy(new IndexedInitializer(17));
    /**
     * Written to 80 decimal places, more than the 60 significant digits of MATH_CONTEXT.
     */
    public static final BigDecimal PI = new BigDecimal("3.14159265358979323846264338327950288419716939937510582097494459230781640628620899");
    public static final BigDecimal E = new BigDecimal("2.71828182845904523536028747135266249775724709369995957496696762772407663035354759");

    /** Working precision for the series/Newton iterations. */
    public static final MathContext MATH_CONTEXT = new MathContext(60, RoundingMode.HALF_EVEN);

    public static final BigDecimal TWO = new BigDecimal(2);
    public static final BigDecimal HALF = new BigDecimal("0.5");
    /**
     * Equals 1E-58 (60 - 2 places); the loops treat a term or step below it in absolute value as
     * converged.
     */
    public static final BigDecimal EPSILON = BigDecimal.ONE.movePointLeft(MATH_CONTEXT.getPrecision() - 2);

    /**
     * Both are rounded to 60 significant digits; reduceAngle subtracts multiples of TWO_PI, and
     * atan and asin return HALF_PI directly.
     */
    public static final BigDecimal HALF_PI = PI.divide(TWO, MATH_CONTEXT);
    public static final BigDecimal TWO_PI = PI.multiply(TWO, MATH_CONTEXT);

    // --- sqrt(x) ---

    public static BigDecimal sqrt(BigDecimal value) throws LocalizedException {
        if (value.signum() < 0) {
            throw new LocalizedException(new Object[0], 2131624246);
        }
        // A zero value returns 0 directly.
        if (value.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // BigDecimal.sqrt rounds to 60 significant digits with HALF_EVEN.
        return value.sqrt(MATH_CONTEXT);
    }

    // --- ln(x) ---

    public static BigDecimal ln(BigDecimal value) throws LocalizedException {
        // Zero and negative values have no logarithm and raise LocalizedException; exactly 1
        // short-circuits to 0.
        if (value.signum() <= 0) {
            throw new LocalizedException(new Object[0], 2131624210);
        }
        if (value.compareTo(BigDecimal.ONE) == 0) {
            return BigDecimal.ZERO;
        }
        // Decimal exponent of the leading digit: 1234.5 has precision 5 and scale 1, giving 3;
        // 0.00123 has precision 3 and scale 5, giving -3.
        int exponent = value.precision() - value.scale() - 1;
        // Within ±250 the value fits a double, so lnNewton can start from Math.log; larger
        // magnitudes are scaled first.
        if (exponent <= 250 && exponent >= -250) {
            return lnNewton(value);
        }
        // Write value = m * 10^exponent -> ln(value) = ln(m) + exponent * ln(10)
        BigDecimal mantissa = value.movePointLeft(exponent);
        BigDecimal lnMantissa = lnNewton(mantissa);
        BigDecimal ln10 = (BigDecimal) ln10Lazy.getValue();
        return lnMantissa.add(ln10.multiply(new BigDecimal(exponent), MATH_CONTEXT), MATH_CONTEXT);
    }

    /**
     * Solves exp(y) = value starting from a double estimate, iterating
     * y += 2 * (value - exp(y)) / (value + exp(y)) at most 12 times.
     */
    public static BigDecimal lnNewton(BigDecimal value) {
        // For values outside double range doubleValue gives infinity or 0, so the log is infinite
        // and fails the finite check below.
        double estimate = Math.log(value.doubleValue());
        // When the double logarithm overflows, estimate ln(value) as digits * ln(10).
        double start = !(Math.abs(estimate) <= Double.MAX_VALUE)
                ? (value.precision() - value.scale()) * 2.302585092994046
                : estimate;
        BigDecimal current = new BigDecimal(start);
        for (int i = 0; i < 12; i++) {
            BigDecimal exponential = exp(current);
            BigDecimal difference = value.subtract(exponential, MATH_CONTEXT);
            // The step 2(v - e^y)/(v + e^y) vanishes when exp(current) matches value; an estimate
            // low by d moves up by 2·tanh(d/2), about d when d is small.
            BigDecimal next = current.add(
                    TWO.multiply(difference, MATH_CONTEXT).divide(value.add(exponential, MATH_CONTEXT), MATH_CONTEXT),
                    MATH_CONTEXT);
            // Stops once a step is below EPSILON; if 12 passes never reach that, the last estimate
            // is returned without error.
            if (next.subtract(current).abs().compareTo(EPSILON) < 0) {
                return next;
            }
            current = next;
        }
        return current;
    }

    // --- exp(x) ---

    public static BigDecimal exp(BigDecimal value) {
        try {
            if (value.signum() == 0) {
                return BigDecimal.ONE;
            }
            // Arguments beyond ±100000 raise LocalizedException, which the catch below rethrows
            // undeclared through sneakyThrow.
            if (value.abs().compareTo(new BigDecimal(100000)) > 0) {
                throw new LocalizedException(new Object[0], 2131624256);
            }
            // Argument reduction: exp(x) = exp(x / 2^r) ^ (2^r), halving until |x| <= 0.5.
            BigDecimal reduced = value;
            int squarings = 0;
            // Example: x = 3 halves to 1.5, 0.75 and 0.375, so squarings is 3 and the series
            // result is raised to the 8th power.
            while (reduced.abs().compareTo(HALF) > 0) {
                reduced = reduced.divide(TWO, MATH_CONTEXT);
                squarings++;
            }
            BigDecimal term = BigDecimal.ONE;
            BigDecimal sum = term;
            // term holds x^k / k!, built from the previous term by one multiply and one divide;
            // the loop stops when a term falls below EPSILON or after 199 terms.
            for (int k = 1; k < 200; k++) {
                term = term.multiply(reduced, MATH_CONTEXT).divide(new BigDecimal(k), MATH_CONTEXT);
                sum = sum.add(term, MATH_CONTEXT);
                if (term.abs().compareTo(EPSILON) < 0) {
                    break;
                }
            }
            // Squaring r times restores exp(x) = exp(x / 2^r)^(2^r); each squaring also roughly
            // doubles the relative error of sum.
            for (int i = 0; i < squarings; i++) {
                sum = sum.multiply(sum, MATH_CONTEXT);
            }
            return sum;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // --- sin(x) ---

    public static BigDecimal sin(BigDecimal value) throws LocalizedException {
        // After reduceAngle the argument lies within about ±pi, so the series ends well under its
        // 199-term cap.
        BigDecimal reduced = reduceAngle(value);
        // Taylor series: sin(x) = sum of (-1)^k * x^(2k + 1) / (2k + 1)!
        BigDecimal x2 = reduced.multiply(reduced, MATH_CONTEXT);
        BigDecimal term = reduced;
        BigDecimal sum = reduced;
        for (int k = 1; k < 200; k++) {
            // Ratio of consecutive terms: k = 1 gives 2 * 3 = 6, turning x into -x^3 / 6; k = 2
            // gives 20, giving x^5 / 120.
            int factorialDenominator = 2 * k * (2 * k + 1);
            term = term.multiply(x2, MATH_CONTEXT).divide(new BigDecimal(factorialDenominator), MATH_CONTEXT).negate();
            sum = sum.add(term, MATH_CONTEXT);
            if (term.abs().compareTo(EPSILON) < 0) {
                break;
            }
        }
        // clampNearZero turns results smaller than 1E-50, such as the residue near a multiple of
        // pi, into exact zero.
        return clampNearZero(sum);
    }

    // --- cos(x) ---

    public static BigDecimal cos(BigDecimal value) throws LocalizedException {
        BigDecimal reduced = reduceAngle(value);
        // Taylor series: cos(x) = sum of (-1)^k * x^(2k) / (2k)!
        BigDecimal term = BigDecimal.ONE;
        BigDecimal x2 = reduced.multiply(reduced, MATH_CONTEXT);
        BigDecimal sum = term;
        for (int k = 1; k < 200; k++) {
            // k = 1 gives 1 * 2 = 2, so the first term is -x^2 / 2; k = 2 gives 12, giving x^4 /
            // 24.
            int factorialDenominator = (2 * k - 1) * (2 * k);
            term = term.multiply(x2, MATH_CONTEXT).divide(new BigDecimal(factorialDenominator), MATH_CONTEXT).negate();
            sum = sum.add(term, MATH_CONTEXT);
            if (term.abs().compareTo(EPSILON) < 0) {
                break;
            }
        }
        return clampNearZero(sum);
    }

    // --- atan(x) ---

    public static BigDecimal atan(BigDecimal value) throws LocalizedException {
        if (value.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // atan is odd, so negatives reuse the positive branch.
        if (value.signum() < 0) {
            return atan(value.negate()).negate();
        }
        // Above 1 the identity atan(x) = pi/2 - atan(1/x) recurses once with an argument of at
        // most 1.
        if (value.compareTo(BigDecimal.ONE) > 0) {
            BigDecimal reciprocal = BigDecimal.ONE.divide(value, MATH_CONTEXT);
            return clampNearZero(HALF_PI.subtract(atan(reciprocal), MATH_CONTEXT));
        }

        // Halve the angle until the argument is at most 0.05: tan(t / 2) = x / (1 + sqrt(1 + x^2)).
        int halvings = 0;
        // Example: x = 1 goes to 0.4142, 0.1989, 0.0985 and 0.0491, so halvings is 4 and the
        // series result is multiplied by 16.
        while (value.compareTo(new BigDecimal("0.05")) > 0) {
            BigDecimal radicand = BigDecimal.ONE.add(value.multiply(value, MATH_CONTEXT), MATH_CONTEXT);
            value = value.divide(BigDecimal.ONE.add(sqrt(radicand), MATH_CONTEXT), MATH_CONTEXT);
            halvings++;
        }
        // Taylor series: atan(y) = y - y^3/3 + y^5/5 - ...
        BigDecimal y2 = value.multiply(value, MATH_CONTEXT);
        BigDecimal power = value;
        BigDecimal sum = value;
        // With y at most 0.05, each term is at least 400 times smaller than the one before, so the
        // loop ends long before its cap.
        for (int k = 1; k < 400; k++) {
            power = power.multiply(y2, MATH_CONTEXT).negate();
            BigDecimal term = power.divide(new BigDecimal(k * 2 + 1), MATH_CONTEXT);
            sum = sum.add(term, MATH_CONTEXT);
            if (term.abs().compareTo(EPSILON) < 0) {
                break;
            }
        }
        // Re-apply the halvings: atan(value) = 2^n * atan(reduced value)
        for (int i = 0; i < halvings; i++) {
            sum = sum.multiply(TWO, MATH_CONTEXT);
        }
        return clampNearZero(sum);
    }

    // --- angle reduction ---

    /** Subtracts the nearest whole number of turns (2 pi) from the angle. */
    public static BigDecimal reduceAngle(BigDecimal angle) throws LocalizedException {
        // Angles above 1E15 in magnitude raise LocalizedException before any division.
        if (angle.abs().compareTo(new BigDecimal("1E15")) > 0) {
            throw new LocalizedException(new Object[0], 2131624126);
        }
        // Example: angle 7 gives 7 / 6.2832 = 1.114, which rounds to 1 turn and leaves 0.7168;
        // results fall in [-pi, pi].
        BigDecimal turns = angle.divide(TWO_PI, MATH_CONTEXT).setScale(0, RoundingMode.HALF_EVEN).multiply(TWO_PI, MATH_CONTEXT);
        return angle.subtract(turns, MATH_CONTEXT);
    }

    /**
     * asin(x) is computed as atan(x / sqrt(1 - x^2)); values beyond ±1 raise LocalizedException.
     */
    public static BigDecimal asin(BigDecimal value) throws LocalizedException {
        if (value.abs().compareTo(BigDecimal.ONE) > 0) {
            throw new LocalizedException(new Object[0], 2131624131);
        }
        // At ±1 the sqrt argument is 0; answer directly instead of dividing by zero.
        if (value.abs().compareTo(BigDecimal.ONE) == 0) {
            return value.signum() > 0 ? HALF_PI : HALF_PI.negate();
        }
        BigDecimal radicand = BigDecimal.ONE.subtract(value.multiply(value, MATH_CONTEXT), MATH_CONTEXT);
        return atan(value.divide(sqrt(radicand), MATH_CONTEXT));
    }

    /** Tiny noise like `1.2e-50` becomes exactly 0. */
    public static BigDecimal clampNearZero(BigDecimal value) {
        // The cutoff is 1E-50; for example, 3E-51 becomes 0 while 2E-50 is returned unchanged.
        if (value.abs().compareTo(BigDecimal.ONE.movePointLeft(50)) < 0) {
            return BigDecimal.ZERO;
        }
        return value;
    }

    /**
     * Returns the nearest integer when the value lies within 1E-45 of it, otherwise the value unchanged.
     */
    public static BigDecimal snapToInteger(BigDecimal value) {
        // Example: 3 - 1E-50 snaps to 3, while 2.9999 and 2.5 (which half-even rounding would send
        // to 2) come back unchanged.
        BigDecimal rounded = value.setScale(0, RoundingMode.HALF_EVEN);
        if (value.subtract(rounded).abs().compareTo(BigDecimal.ONE.movePointLeft(45)) < 0) {
            return rounded;
        }
        return value;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) and need no
        // return after it.
        throw (T) thrown;
    }
}
