/*
 * Describes one relative arc segment of a path by two ellipse radii, an angle theta, two
 * arc-choice flags and a start offset, all fixed at construction. equals, hashCode and toString
 * make it a value object over these seven fields.
 */
package unnamed;

public final class RelativeArcTo extends PathSegment {
    public final float arcStartDx;
    public final float arcStartDy;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo that = (RelativeArcTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so a segment
        // with a NaN radius still equals a copy of itself.
        return Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) == 0 && Float.compare(this.theta, that.theta) == 0 && this.isMoreThanHalf == that.isMoreThanHalf && this.isPositiveArc == that.isPositiveArc && Float.compare(this.arcStartDx, that.arcStartDx) == 0 && Float.compare(this.arcStartDy, that.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31, in the same order that equals checks them. The
        // two flags go through hashBoolean between theta and arcStartDx, and arcStartDy is added
        // last without multiplication, so equal segments hash alike.
        return Float.hashCode(this.arcStartDy) + StringUtilsKt.hashFloat(this.arcStartDx, HashUtils.hashBoolean(HashUtils.hashBoolean(StringUtilsKt.hashFloat(this.theta, StringUtilsKt.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // Values are copied to locals and appended in constructor order. For example, the output
        // is RelativeArcTo(horizontalEllipseRadius=1.0, verticalEllipseRadius=2.0, theta=0.0,
        // isMoreThanHalf=false, isPositiveArc=true, arcStartDx=3.0, arcStartDy=4.0).
        float horizontalRadius = this.horizontalEllipseRadius;
        float verticalRadius = this.verticalEllipseRadius;
        float angle = this.theta;
        boolean moreThanHalf = this.isMoreThanHalf;
        boolean positiveArc = this.isPositiveArc;
        float startDx = this.arcStartDx;
        float startDy = this.arcStartDy;
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(horizontalRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(verticalRadius);
        sb.append(", theta=");
        sb.append(angle);
        sb.append(", isMoreThanHalf=");
        sb.append(moreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(positiveArc);
        sb.append(", arcStartDx=");
        sb.append(startDx);
        sb.append(", arcStartDy=");
        sb.append(startDy);
        sb.append(")");
        return sb.toString();
    }
}
