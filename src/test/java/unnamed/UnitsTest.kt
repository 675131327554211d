/*
 * Tests unit conversion: category and unit lookup, amount and compound parsing, and each item's
 * toBase and fromBase. convert chains these steps and returns null at the first one that finds
 * nothing. assertNear compares rounded strings, so BigDecimal scale plays no part in the
 * comparison.
 */
package unnamed

import java.math.BigDecimal
import java.math.MathContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class UnitsTest {
    // Converts as the converter widget does: through the base unit of the category.
    private fun convert(category: String, amount: String, from: String, to: String): BigDecimal? {
        val group = UnitCatalog.findCategory(category) ?: return null
        val source = group.findItem(from) ?: return null
        val target = group.findItem(to) ?: return null
        val value = ConversionEngine.parseAmount(amount) ?: return null
        return target.fromBase(source.toBase(value))
    }

    /**
     * Rounds to significant digits, not decimal places, so 3.28083989... at 6 digits reads
     * 3.28084; a null actual fails through the !!.
     */
    private fun assertNear(expected: String, actual: BigDecimal?, digits: Int = 20) =
        assertEquals(expected, actual!!.round(MathContext(digits)).stripTrailingZeros().toPlainString())

    @Test
    fun convertsBetweenUnitsOfACategory() {
        assertNear("3.28084", convert("length", "1", "m", "ft"), 6)
        assertNear("212", convert("temperature", "100", "c", "f"))
        assertNear("-273.15", convert("temperature", "0", "k", "c"))
        // 30 mpg (US) is about 7.8405 L/100 km, hence 3 digits.
        assertNear("7.84", convert("fuel", "30", "mpgus", "l100"), 3)
        assertNear("760", convert("pressure", "1", "atm", "torr"))
        assertNear("1.048576", convert("data", "1", "mib", "mb"))
        // The comma is a decimal point, so 1,5 c_cafe gives 0.75 cl.
        assertNear("0.75", convert("cooking_volume", "1,5", "c_cafe", "cl"))
        assertNull(convert("length", "1", "m", "parsec"))
        assertNull(convert("length", "1 m", "m", "ft"))
        assertNull(UnitCatalog.findCategory("volts"))
    }

    @Test
    fun readsCompoundAmounts() {
        val length = UnitCatalog.lengthCategory
        val compound = ConversionEngine.convertCompound("5 ft 3 in", length)!!
        assertSame(length.findItem("ft"), compound.first)
        assertEquals(2, compound.parts.size)
        // 5 ft 3 in is 1.524 + 0.0762 = 1.6002 m.
        assertNear("1.6002", length.findItem("m")!!.fromBase(compound.baseValue))
        // Aliases and symbols, commas, no spaces; the longest name wins ("mi" over "m").
        assertNear("1.6002", ConversionEngine.convertCompound("5' 3\"", length)!!.baseValue)
        assertNear("1.6002", ConversionEngine.convertCompound("5feet 3inches", length)!!.baseValue)
        // 1609.344 m plus 0.5 m, so baseValue is in metres.
        assertNear("1609.844", ConversionEngine.convertCompound("1 mi 0,5 m", length)!!.baseValue)
        // Each text doubles as its failure message, so a failing assertion names its case.
        for (text in listOf("5 ft 3", "5 parsec", "ft", "", "5 ft, 3 in")) {
            assertNull(text, ConversionEngine.convertCompound(text, length))
        }
        assertNull(ConversionEngine.parseAmount("5 ft"))
    }

    @Test
    fun everyUnitRoundTripsThroughItsBase() {
        val amount = BigDecimal("37.5")
        // Every category must be a CurrencyOptions, or a ClassCastException fails the test.
        for (group in UnitCatalog.categories.map { it as CurrencyOptions }) {
            for (unit in group.items) {
                assertNear("37.5", unit.fromBase(unit.toBase(amount)))
            }
        }
    }

    @Test
    fun inverseUnitsHaveNoValueAtZero() {
        val fuel = UnitCatalog.findCategory("fuel")!!
        // 20 km/l gives 5, which is 100 / 20, as litres per 100 km.
        assertNear("5", fuel.findItem("kml")!!.toBase(BigDecimal(20)))
        // Inverse units divide by the amount, so zero throws from BigDecimal division in both
        // directions.
        assertThrows(ArithmeticException::class.java) { fuel.findItem("mpgus")!!.toBase(BigDecimal.ZERO) }
        assertThrows(ArithmeticException::class.java) { fuel.findItem("kml")!!.fromBase(BigDecimal.ZERO) }
    }

    @Test
    fun currencyConvertsThroughItsRatePerEuro() {
        // Rates are per euro, so the euro has none, and the dollar's 1.1 turns 10 EUR into 11 USD.
        val euro = createCurrencyItem("EUR", "Euro", "EUR", null)
        val dollar = createCurrencyItem("USD", "USD", "USD", 1.1)
        assertNear("11", dollar.fromBase(euro.toBase(BigDecimal.TEN)))
        assertNear("10", euro.fromBase(dollar.toBase(BigDecimal(11))))
    }
}
