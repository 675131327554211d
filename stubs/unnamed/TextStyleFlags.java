package unnamed;

import android.graphics.Typeface;

// Stands in for Compose's FontFamily.SansSerif (defaultFamily): the sans-serif typeface.
public final class TextStyleFlags {
    private TextStyleFlags() {
    }

    public static final TypefaceFamily defaultFamily = new TypefaceFamily(Typeface.SANS_SERIF);
}
