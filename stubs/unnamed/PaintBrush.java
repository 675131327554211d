package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

// Stands in for Compose's Brush as a SolidColor: paints one color, its alpha scaled by the draw's.
public final class PaintBrush {
    public final long color;

    public PaintBrush(long color) {
        this.color = color;
    }

    public void applyTo(Paint paint, float alpha) {
        long c = alpha == 1f ? color : ColorValues.withAlpha(Color.alpha(color) * alpha, color);
        paint.setColor(Color.toArgb(c));
    }
}
