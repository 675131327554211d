/*
 * Immutable value holding a BigDecimal base, a first CurrencyItem and a list of parts, with
 * equality, hashing and text built from all three fields.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CompoundValue {

    public final BigDecimal baseValue;
    public final CurrencyItem first;
    public final ArrayList parts;

    public CompoundValue(BigDecimal baseValue,
                         CurrencyItem first,
                         ArrayList parts) {
        super();
        // A null first fails here with NullPointerException at construction; the other two
        // arguments are stored as given.
        first.getClass();

        this.baseValue = baseValue;
        this.first = first;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object other) {
        CompoundValue compound;
        if (this != other) {
            if (other instanceof CompoundValue) {
                compound = (CompoundValue) other;
                // BigDecimal.equals is scale-sensitive, so a base of 1.0 and one of 1.00 make two
                // values unequal. ArrayList.equals also needs the same parts in the same order.
                if (baseValue.equals(compound.baseValue)
                        && Intrinsics.areEqual(first, compound.first)
                        && parts.equals(compound.parts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = baseValue.hashCode();
        // Fields are combined in a fixed order with multiplier 31, matching the fields that equals
        // compares.
        result = (result * 31 + first.hashCode()) * 31 + parts.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Compound(baseValue=" + baseValue + ", first=" + first + ", parts=" + parts + ")";
    }
}
