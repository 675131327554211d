/*
 * Converts a value with one multiply and one divide, keeping the two constants it was built with.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;

import kotlin.jvm.functions.Function1;

/**
 * A unit's linear conversion: value × factor / divisor. The conversion to the base unit and the one
 * from it (built with factor and divisor swapped) are told apart by mode, which is not kept.
 */
public final class ScaleFunction implements Function1<BigDecimal, BigDecimal> {
    public final BigDecimal factor;
    public final BigDecimal divisor;

    public ScaleFunction(BigDecimal factor, BigDecimal divisor, int mode) {
        this.factor = factor;
        this.divisor = divisor;
    }

    @Override
    public BigDecimal invoke(BigDecimal value) {
        // The product is exact and only the division rounds, to 34 digits: factor 3, divisor 2
        // turns 4 into 6.
        return value.multiply(factor).divide(divisor, MathContext.DECIMAL128);
    }
}
