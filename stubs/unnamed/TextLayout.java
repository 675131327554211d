package unnamed;

import android.graphics.Typeface;

// Stands in for the resolved-typeface state Compose's font resolver returns.
public final class TextLayout {
    public final Typeface typeface;

    public TextLayout(Typeface typeface) {
        this.typeface = typeface;
    }
}
