/*
 * Rectangle given by its four edges and a corner radius for each corner, each radius packing x in
 * the high 32 bits and y in the low 32 bits of a long. equals and hashCode cover all eight fields.
 * toString prints the shortest form the radii allow.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    static {
        BoundsConverter.createRoundRect(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RoundRect)) {
            return false;
        } else {
            RoundRect rect = (RoundRect) other;
            // `Float.compare` counts NaN equal to NaN and tells 0.0 from -0.0, unlike `==`.
            if (Float.compare(this.left, rect.left) != 0) {
                return false;
            } else if (Float.compare(this.top, rect.top) != 0) {
                return false;
            } else if (Float.compare(this.right, rect.right) != 0) {
                return false;
            } else if (Float.compare(this.bottom, rect.bottom) != 0) {
                return false;
            } else if (!NodeAccess.packedEquals(this.topLeft, rect.topLeft)) {
                return false;
            } else if (!NodeAccess.packedEquals(this.topRight, rect.topRight)) {
                return false;
            } else if (!NodeAccess.packedEquals(this.bottomRight, rect.bottomRight)) {
                return false;
            } else {
                return NodeAccess.packedEquals(this.bottomLeft, rect.bottomLeft);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order left, top, right, bottom, topLeft, topRight, bottomRight,
        // bottomLeft, each step multiplying the running hash by 31.
        int hash = StringUtilsKt.hashFloat(this.top, Float.hashCode(this.left) * 31, 31);
        return Long.hashCode(this.bottomLeft) + HashUtils.hashLong(this.bottomRight, HashUtils.hashLong(this.topRight, HashUtils.hashLong(this.topLeft, StringUtilsKt.hashFloat(this.bottom, StringUtilsKt.hashFloat(this.right, hash, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Each edge is printed with one decimal place, as is every radius below.
        String leftText = GeometryUtilsKt.toStringAsFixed(this.left, 1);
        String topText = GeometryUtilsKt.toStringAsFixed(this.top, 1);
        String rightText = GeometryUtilsKt.toStringAsFixed(this.right, 1);
        String bottomText = GeometryUtilsKt.toStringAsFixed(this.bottom, 1);
        StringBuilder rectBuilder = new StringBuilder();
        rectBuilder.append(leftText);
        rectBuilder.append(", ");
        rectBuilder.append(topText);
        rectBuilder.append(", ");
        rectBuilder.append(rightText);
        String rectText = StringUtilsKt.appendAndBuild(rectBuilder, ", ", bottomText);
        long topLeftRadius = this.topLeft;
        long topRightRadius = this.topRight;
        // The three equality checks together establish that all four corners hold the same packed
        // pair.
        if (NodeAccess.packedEquals(topLeftRadius, topRightRadius)) {
            long secondRadius = this.topRight;
            long thirdRadius = this.bottomRight;
            if (NodeAccess.packedEquals(secondRadius, thirdRadius) && NodeAccess.packedEquals(thirdRadius, this.bottomLeft)) {
                // All corners share one radius; x and y are packed into the long.
                int xBits = (int) (topLeftRadius >> 32);
                float radiusX = Float.intBitsToFloat(xBits);
                int yBits = (int) (topLeftRadius & 4294967295L);
                // Example: every corner with x = y = 4 prints `radius=4.0`; x = 4 and y = 2 print
                // `x=4.0, y=2.0`.
                if (radiusX == Float.intBitsToFloat(yBits)) {
                    return HashUtils.concat("RoundRect(rect=", rectText, ", radius=", GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(xBits), 1), ")");
                } else {
                    String xText = GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(xBits), 1);
                    String yText = GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat(yBits), 1);
                    return StringUtilsKt.appendAndBuild(StringUtilsKt.startBuilder("RoundRect(rect=", rectText, ", x=", xText, ", y="), yText, ")");
                }
            }
        }

        // Reached when any two corners differ; each corner is then printed separately.
        String topLeftText = NodeAccess.packedToString(topLeftRadius);
        String topRightText = NodeAccess.packedToString(topRightRadius);
        String bottomRightText = NodeAccess.packedToString(this.bottomRight);
        String bottomLeftText = NodeAccess.packedToString(this.bottomLeft);
        StringBuilder builder = StringUtilsKt.startBuilder("RoundRect(rect=", rectText, ", topLeft=", topLeftText, ", topRight=");
        StringUtilsKt.appendAll(builder, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
        return StringUtilsKt.appendAndBuild(builder, bottomLeftText, ")");
    }
}
