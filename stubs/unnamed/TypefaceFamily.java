package unnamed;

import android.graphics.Typeface;

// Stands in for Compose's FontFamily (ui-text is not on the class path): the platform typeface the
// family resolves to.
public final class TypefaceFamily {
    public final Typeface typeface;

    public TypefaceFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
