package unnamed;

import android.graphics.Typeface;

// Stands in for Compose's FontFamily.Resolver.resolve: the typeface for a family, weight, style
// (0 normal, 1 italic) and synthesis flags.
public interface TextLayoutFactory {
    TextLayout resolve(Typeface fontFamily, FontWeight weight, int style, int synthesis);
}
