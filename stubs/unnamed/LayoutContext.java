package unnamed;

import android.graphics.Typeface;

// Stands in for Compose's font family resolver on Android: platform typefaces.
public class LayoutContext implements TextLayoutFactory {
    @Override
    public TextLayout resolve(Typeface fontFamily, FontWeight weight, int style, int synthesis) {
        // Ignores synthesis, which Compose's resolver applies.
        return new TextLayout(Typeface.create(fontFamily, weight.weight, style == 1));
    }
}
