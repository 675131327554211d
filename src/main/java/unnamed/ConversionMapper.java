/*
 * A sort-key extractor: key 14 orders rates by their place in ConverterViewModel.CURRENCY_CODES,
 * and any other key orders them by code text.
 */
package unnamed;

import fr.sydetia.abaque.data.RateEntity;

import kotlin.jvm.functions.Function1;

/**
 * The sort keys of the stored rates in the converter's currency list: key 14 is the code's rank in
 * ConverterViewModel.CURRENCY_CODES (codes not listed there come after them), key 15 the code.
 */
public final class ConversionMapper implements Function1<RateEntity, Comparable<?>> {
    private final int key;

    public ConversionMapper(int key) {
        this.key = key;
    }

    @Override
    public Comparable<?> invoke(RateEntity rate) {
        if (key == 14) {
            int rank = ConverterViewModel.CURRENCY_CODES.indexOf(rate.code);
            // A code at index 2 sorts as 2; every unlisted code maps to Integer.MAX_VALUE, so they
            // tie with each other.
            return rank < 0 ? Integer.MAX_VALUE : rank;
        }
        // Any key other than 14 ends here, not only 15.
        return rate.code;
    }
}
