/*
 * Builds unit and currency items with exact BigDecimal conversions to and from a category's base
 * unit. Each item gets a to-base and a from-base function, and every division rounds to
 * DECIMAL128.
 */
@file:JvmName("UnitFactories")

package unnamed

import java.math.BigDecimal
import java.math.MathContext

/** Offset unit (temperatures): base = (value + offset) × factor / divisor. */
fun makeOffsetUnit(
    id: String, name: String, symbol: String, factor: String, divisor: String, offset: String, aliases: List<String>,
): CurrencyItem {
    val f = BigDecimal(factor)
    val d = BigDecimal(divisor)
    val o = BigDecimal(offset)
    // Example with offset −32, factor 5 and divisor 9: 212 gives (212 − 32) × 5 / 9 = 100, and
    // back 100 × 9 / 5 − (−32) = 212.
    return CurrencyItem(id, name, symbol, aliases,
        { it.add(o).multiply(f).divide(d, MathContext.DECIMAL128) },
        { it.multiply(d).divide(f, MathContext.DECIMAL128).subtract(o) })
}

/**
 * Inverse unit (fuel economy): base = constant / value, and back the same way. An amount of 0
 * throws ArithmeticException (division by zero).
 */
fun makeInverseUnit(id: String, name: String, symbol: String, constant: BigDecimal, aliases: List<String>): CurrencyItem {
    // One function serves both ways since constant / (constant / v) = v; with constant 100, 4
    // gives 25 and 25 gives 4.
    val inverse = { value: BigDecimal -> constant.divide(value, MathContext.DECIMAL128) }
    return CurrencyItem(id, name, symbol, aliases, inverse, inverse)
}

/** A currency worth [rate] per euro; a null rate makes the base currency (EUR). */
fun createCurrencyItem(code: String, name: String, symbol: String, rate: Double?): CurrencyItem {
    val perEuro = if (rate == null) BigDecimal.ONE else BigDecimal.valueOf(rate)
    return CurrencyItem(code, name, symbol, emptyList(),
        ScaleFunction(BigDecimal.ONE, perEuro, 0), ScaleFunction(perEuro, BigDecimal.ONE, 1))
}
