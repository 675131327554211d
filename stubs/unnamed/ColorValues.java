package unnamed;

import android.graphics.Color;

// Stands in for Compose's Color, a value class over a packed color long (the same packing as
// android.graphics.Color's color longs): the boxed value, its toString and
// copy(alpha = ...). Its Java names have hyphens, so they are written here on android.graphics.Color.
public final class ColorValues {
    public final long value;

    public ColorValues(long value) {
        this.value = value;
    }

    /** "Color(r, g, b, a, color space name)". */
    public static String colorToString(long color) {
        return Color.valueOf(color).toString();
    }

    /** The same color with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        Color c = Color.valueOf(color);
        return Color.pack(c.red(), c.green(), c.blue(), alpha, c.getColorSpace());
    }
}
