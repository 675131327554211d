package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

// Stands in for Compose's DrawScope / ContentDrawScope on an android Canvas of the given size:
// drawContent draws what lies behind the modifier, and the static drawRect / drawPath are the
// compiled default-argument forms of DrawScope.drawRect and DrawScope.drawPath.
public class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;
    public final Runnable content;

    public DrawScope(Canvas canvas, float width, float height, Runnable content) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.content = content;
    }

    public void drawContent() {
        content.run();
    }

    /**
     * Called with mask 126: only the color is given, so the rectangle has the default top left
     * (0, 0), the scope's size, alpha 1 and a fill; the alpha and topLeft arguments are placeholders.
     */
    public static void drawRect(float alpha, int defaultsMask, long color, long topLeft, DrawScope scope) {
        // A new Paint lacks ANTI_ALIAS_FLAG, unlike the paint Compose's DrawScope fills with, so
        // edges at fractional sizes are not smoothed here.
        Paint paint = new Paint();
        paint.setColor(Color.toArgb(color));
        scope.canvas.drawRect(0f, 0f, scope.width, scope.height, paint);
    }

    /** A null style is the default fill (mask 56); a StrokeStyle strokes the path (mask 48). */
    public static void drawPath(DrawScope scope, PlatformPath path, PaintBrush brush, float alpha, StrokeStyle style, int defaultsMask) {
        Paint paint = new Paint();
        brush.applyTo(paint, alpha);
        if (style == null) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.width);
            paint.setStrokeMiter(style.miter);
            paint.setStrokeCap(Paint.Cap.values()[style.cap]);
            paint.setStrokeJoin(Paint.Join.values()[style.join]);
        }
        scope.canvas.drawPath(path.path, paint);
    }
}
