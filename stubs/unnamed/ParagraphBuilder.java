package unnamed;

import android.graphics.Paint;

// Stands in for Compose's paragraph measurement of a sample text in a style: the ten digits
// measured one by one with the resolved typeface at the style's size in pixels. The int and
// boolean arguments are the compiled default-argument mask and flag of the library call.
public final class ParagraphBuilder {
    public final MeasuredText measuredText;

    private ParagraphBuilder(MeasuredText measuredText) {
        this.measuredText = measuredText;
    }

    public static ParagraphBuilder build(ResolvedStyle style, MeasuringScope scope, LayoutContext resolver, int defaultsMask, boolean flag) {
        ResolvedStyle.SpanStyle span = style.spanStyle;
        Paint paint = new Paint();
        paint.setTypeface(resolver.resolve(span.fontFamily, span.fontWeight == null ? FontWeight.NORMAL : span.fontWeight,
                span.fontStyle == null ? 0 : span.fontStyle.value, span.fontSynthesis == null ? 65535 : span.fontSynthesis.value).typeface);
        paint.setTextSize(TextUnitValues.value(span.fontSize) * scope.fontScale * scope.density);
        float narrowest = Float.MAX_VALUE;
        float widest = 0f;
        float total = 0f;
        for (char c = '0'; c <= '9'; c++) {
            float width = paint.measureText(String.valueOf(c));
            narrowest = Math.min(narrowest, width);
            widest = Math.max(widest, width);
            total += width;
        }
        return new ParagraphBuilder(new MeasuredText(new float[]{narrowest, widest, total}));
    }
}
