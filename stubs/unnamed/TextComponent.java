package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

// Stand-in for Material's Text: an android.widget.TextView. Unset arguments are passed as 0, false or
// null; a packed color or TextUnit of 0 is unset and falls back to style's. softWrap, letterSpacing,
// lineHeight and fontFamily are typography this renderer does not apply.
public final class TextComponent {
    private TextComponent() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyleSpec style, UiComposerImpl composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        if (!PackedColor.isSpecified(color) && style != null) {
            color = style.color;
        }
        if (PackedColor.isSpecified(color)) {
            view.setTextColor(PackedColor.argb(color));
        }
        if (fontSize == 0L && style != null) {
            fontSize = style.fontSize;
        }
        if (fontSize != 0L) {
            // A TextUnit packs its type in bits 32-39 (1 sp, 2 em) and its float value in the low bits.
            float value = Float.intBitsToFloat((int) fontSize);
            if ((fontSize & 0xff00000000L) == 0x200000000L) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, value * view.getTextSize());
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
            }
        }
        // Weights of 600 and up all get the platform bold face, and lighter weights get the
        // regular face, while Compose renders each weight.
        if (fontWeight != null && fontWeight.weight >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (textAlign != null) {
            view.setGravity(textAlign.gravity());
        }
        if (overflow == 2) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        if (minLines > 0) {
            view.setMinLines(minLines);
        }
        composer.emit(view, modifier == null ? BaseModifier.DEFAULT : modifier);
    }
}
