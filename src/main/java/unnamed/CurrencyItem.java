/*
 * Holds one unit as public final fields set once by the constructor; a value moves between two
 * units of a category by passing through one unit's toBase and then the other's fromBase.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One unit of a category (currencies included): its id, display name, symbol, the other names it
 * is typed under, and the two conversions to and from the category's base unit.
 */
public final class CurrencyItem {
    public final String code;
    public final String name;
    public final String symbol;
    public final List<String> aliases;
    /**
     * Maps a value in this unit to the base unit; a ScaleFunction is one such mapping.
     */
    public final Function1<BigDecimal, BigDecimal> toBase;
    public final Function1<BigDecimal, BigDecimal> fromBase;

    public CurrencyItem(String code, String name, String symbol, List<String> aliases,
                        Function1<BigDecimal, BigDecimal> toBase, Function1<BigDecimal, BigDecimal> fromBase) {
        this.code = code;
        this.name = name;
        this.symbol = symbol;
        this.aliases = aliases;
        this.toBase = toBase;
        this.fromBase = fromBase;
    }
}
