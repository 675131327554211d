/*
 * parseAmount reads a single number. convertCompound walks the text left to right, alternating a
 * number matched by NUMBER and the longest unit name that starts right after it. It turns each
 * part into the category's base unit with the unit's toBase and sums them. The result keeps every
 * part and takes the first part's unit.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * Reads the converter's amount text: a plain decimal, or a compound amount such as "5 ft 3 in".
 */
public final class ConversionEngine {
    /**
     * An optional sign, then digits with an optional point or comma and more digits, or a fraction
     * starting with the separator; surrounding spaces are swallowed, so in "5 ft" the match ends
     * at "ft".
     */
    private static final Pattern NUMBER = Pattern.compile("\\s*([-+]?(?:\\d+[.,]?\\d*|[.,]\\d+))\\s*");

    private ConversionEngine() {
    }

    // A plain decimal with a comma or a point; null when the text is not one.
    public static BigDecimal parseAmount(String text) {
        try {
            // Trimmed, with a comma turned into a point, so "2,5" reads as 2.5; grouped text such
            // as "1,000.5" becomes "1.000.5" and gives null.
            return new BigDecimal(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Reads amount-unit parts of one category, each unit named by its id, symbol or an alias (the
     * longest name that matches), and sums them in the base unit. Returns null when a part has no
     * amount or no known unit, or the text has no part.
     */
    public static CompoundValue convertCompound(String text, CurrencyOptions options) {
        String input = text.trim();
        ArrayList<Pair<BigDecimal, CurrencyItem>> parts = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int position = 0;
        while (position < input.length()) {
            // lookingAt anchors at position, so text that is neither a number nor a unit stops the
            // read with null instead of being skipped.
            Matcher number = NUMBER.matcher(input).region(position, input.length());
            if (!number.lookingAt()) {
                return null;
            }
            position = number.end();
            CurrencyItem unit = null;
            int unitEnd = position;
            for (CurrencyItem item : options.items) {
                ArrayList<String> names = new ArrayList<>(item.aliases);
                names.add(item.code);
                names.add(item.symbol);
                for (String name : names) {
                    // The longest name wins, so with units named m and mi, "3 mi" picks mi; on
                    // equal length the first found stays. A name must add at least one character,
                    // so an empty symbol never matches.
                    if (position + name.length() > unitEnd && input.startsWith(name, position)) {
                        unit = item;
                        unitEnd = position + name.length();
                    }
                }
            }
            if (unit == null) {
                return null;
            }
            // The regex group goes through parseAmount, so a comma separator works here too.
            BigDecimal amount = parseAmount(number.group(1));
            parts.add(new Pair<>(amount, unit));
            total = total.add(unit.toBase.invoke(amount));
            position = unitEnd;
        }
        // Reached only for empty input, since every loop pass either adds a part or returns.
        if (parts.isEmpty()) {
            return null;
        }
        // The first part's unit stands for the whole, so "5 ft 3 in" is reported against ft with
        // its total in the base unit.
        return new CompoundValue(total, parts.get(0).getSecond(), parts);
    }
}
