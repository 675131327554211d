/*
 * Wraps a font weight integer checked at construction, with ordering, equality and hash code all
 * taken from that integer alone, so two instances of the same weight are interchangeable. Named
 * constants cover 400 to 700, and ALL lists nine weights.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.unit.InlineClassHelperKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable<FontWeight> {

    /**
     * The weight of the font. The value must be in `[1..1000]` range.
     */
    public final int weight;

    @Override
    public int compareTo(FontWeight o) {
        return Intrinsics.compare(this.weight, o.weight);
    }

    /**
     * Create a new [FontWeight].
     */
    public FontWeight(int weight) {
        super();
        this.weight = weight;
        // The upper bound is exclusive at 1001, so 1000 passes while 0 and 1001 reach
        // throwIllegalArgumentException after weight is already assigned.
        if (!(weight >= 1 && weight < 1001)) {
            InlineClassHelperKt.throwIllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + this.weight);
        }

    }

    @Override
    public String toString() {
        return StringUtilsKt.wrapInt(this.weight, "FontWeight(weight=", ")");
    }

    @Override
    public int hashCode() {
        return this.weight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontWeight)) {
            return false;
        } else {
            int otherWeight = ((FontWeight)other).weight;
            return this.weight == otherWeight;
        }
    }

    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    /**
     * Declared after the named constants, so static initialization has set them before the list is
     * built; entries ascend from 100 to 900 in steps of 100.
     */
    public static final List<FontWeight> ALL = CollectionsKt.listOf(new FontWeight[]{new FontWeight(100), new FontWeight(200), new FontWeight(300),
            NORMAL, MEDIUM, SEMI_BOLD, BOLD, new FontWeight(800), new FontWeight(900)});
}
