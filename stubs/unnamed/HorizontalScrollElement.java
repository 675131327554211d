package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for the horizontal case of Compose's textFieldScroll modifier, made with the offset to
// scroll into view and the text layout provider. Android's views scroll themselves, so applying it
// changes nothing.
public final class HorizontalScrollElement extends UiModifier {
    public HorizontalScrollElement(ScrollerPosition position, int cursorOffset, TransformedValue text, Function0<Object> layoutProvider) {
    }
}
