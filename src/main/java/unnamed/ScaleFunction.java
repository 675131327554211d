package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;

import kotlin.jvm.functions.Function1;

/**
 * A unit's linear conversion: value × factor / divisor. Mode 0 is the conversion to the base unit,
 * mode 1 the one from it (built with factor and divisor swapped).
 */
public final class ScaleFunction implements Function1<BigDecimal, BigDecimal> {
    public final BigDecimal factor;
    public final BigDecimal divisor;
    public final int mode;

    public ScaleFunction(BigDecimal factor, BigDecimal divisor, int mode) {
        this.factor = factor;
        this.divisor = divisor;
        this.mode = mode;
    }

    @Override
    public BigDecimal invoke(BigDecimal value) {
        return value.multiply(factor).divide(divisor, MathContext.DECIMAL128);
    }
}
