package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

// Stands in for Compose's TextStyle (ui-text is not on the class path): a span style with the font
// settings and size, plus the line height. Compared, hashed and printed by value, as TextStyle is.
public final class ResolvedStyle {
    public final SpanStyle spanStyle;
    public final long lineHeight;

    public ResolvedStyle(SpanStyle spanStyle, long lineHeight) {
        this.spanStyle = spanStyle;
        this.lineHeight = lineHeight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResolvedStyle && ((ResolvedStyle) other).spanStyle.equals(spanStyle)
                && ((ResolvedStyle) other).lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return 31 * spanStyle.hashCode() + Long.hashCode(lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(" + spanStyle + ", lineHeight=" + TextUnitValues.value(lineHeight) + ")";
    }

    // Stands in for Compose's SpanStyle: font family, weight, style, synthesis, size and spacing
    // (sizes are packed text units).
    public static final class SpanStyle {
        public final Typeface fontFamily;
        public final FontWeight fontWeight;
        public final FontStyleValue fontStyle;
        public final FontSynthesisValue fontSynthesis;
        public final long fontSize;
        public final long letterSpacing;

        public SpanStyle(Typeface fontFamily, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis, long fontSize, long letterSpacing) {
            this.fontFamily = fontFamily;
            this.fontWeight = fontWeight;
            this.fontStyle = fontStyle;
            this.fontSynthesis = fontSynthesis;
            this.fontSize = fontSize;
            this.letterSpacing = letterSpacing;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof SpanStyle)) return false;
            SpanStyle that = (SpanStyle) other;
            return Objects.equals(fontFamily, that.fontFamily) && Objects.equals(fontWeight, that.fontWeight)
                    && Objects.equals(fontStyle, that.fontStyle) && Objects.equals(fontSynthesis, that.fontSynthesis)
                    && fontSize == that.fontSize && letterSpacing == that.letterSpacing;
        }

        @Override
        public int hashCode() {
            return Objects.hash(fontFamily, fontWeight, fontStyle, fontSynthesis, fontSize, letterSpacing);
        }

        @Override
        public String toString() {
            // Prints only weight, size and letter spacing, where Compose's SpanStyle.toString
            // names every field; family, style and synthesis still count in equals and hashCode.
            return "fontWeight=" + fontWeight + ", fontSize=" + TextUnitValues.value(fontSize) + ", letterSpacing=" + TextUnitValues.value(letterSpacing);
        }
    }
}
