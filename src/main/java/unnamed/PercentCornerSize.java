/*
 * Describes a corner size as a percent, checked at construction to lie in [0, 100], that resolves
 * against Sizes.minDimension of a size; equality and hashing use only the percent.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.InlineClassHelperKt;

public final class PercentCornerSize implements CornerRadiusSpec {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        if (!(percent < 0.0f) && !(percent > 100.0f)) return;
        InlineClassHelperKt.throwIllegalArgumentException("The percent should be in the range of [0, 100]");
    }

    @Override
    public final float resolve(long size, Density density) {
        float px = Sizes.minDimension(size);
        // Example: 25 percent of a minimum dimension of 200 gives 0.25 × 200 = 50. Density is not
        // used.
        return (percent / 100) * px;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PercentCornerSize)) return false;
        PercentCornerSize that = (PercentCornerSize) other;
        return Float.compare(percent, that.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + percent + "%)";
    }
}
