/*
 * Groups a category's units and names the two a new conversion starts from; lookups by unit id go
 * through findItem.
 */
package unnamed;

import java.util.List;

/**
 * A unit category: its key, display title, units, and the unit ids a fresh conversion opens with.
 */
public final class CurrencyOptions {
    public final String key;
    public final String title;
    public final List<CurrencyItem> items;
    /**
     * Ids, not objects; resolve them with findItem, which yields null if no unit carries the id.
     */
    public final String defaultFrom;
    public final String defaultTo;

    public CurrencyOptions(String key, String title, List<CurrencyItem> items, String defaultFrom, String defaultTo) {
        this.key = key;
        this.title = title;
        this.items = items;
        this.defaultFrom = defaultFrom;
        this.defaultTo = defaultTo;
    }

    // Returns the unit with the given id, or null when the category has none.
    public final CurrencyItem findItem(String code) {
        // Linear scan in list order, so with duplicate ids the first unit wins.
        for (CurrencyItem item : items) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
