package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

// Stands in for Compose's resolveDefaults(TextStyle, LayoutDirection): an unspecified font size
// becomes the default 14 sp (this TextStyle has no text direction to resolve).
public final class ModifierHelpersKt {
    private ModifierHelpersKt() {
    }

    public static ResolvedStyle resolveDefaults(ResolvedStyle style, LayoutDirection direction) {
        ResolvedStyle.SpanStyle span = style.spanStyle;
        if ((span.fontSize & 0xff00000000L) != 0L) {
            return style;
        }
        // Only the size gets a default; Compose also defaults weight, style and letter spacing.
        return new ResolvedStyle(new ResolvedStyle.SpanStyle(span.fontFamily, span.fontWeight, span.fontStyle,
                span.fontSynthesis, TextUnitKt.getSp(14), span.letterSpacing), style.lineHeight);
    }
}
