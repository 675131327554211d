package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

// Stands in for Compose UI helpers: currentValueOf (a composition local's value where the node sits),
// and CornerRadius equality and toString on the packed radius (x in the high 32 bits, y in the low
// 32 bits), whose Java names have hyphens.
public final class NodeAccess {
    private NodeAccess() {
    }

    public static Object currentValueOf(ModifierNode node, LayoutKey key) {
        // A key that is not set gives null here; Compose's currentValueOf gives the local's
        // default.
        return NodeHelpers.requireLayoutNode(node).locals.get(key);
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static String packedToString(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) radius);
        if (x == y) {
            return "CornerRadius.circular(" + GeometryUtilsKt.toStringAsFixed(x, 1) + ")";
        }
        return "CornerRadius.elliptical(" + GeometryUtilsKt.toStringAsFixed(x, 1) + ", " + GeometryUtilsKt.toStringAsFixed(y, 1) + ")";
    }
}
