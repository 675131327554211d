package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for the vertical case of Compose's textFieldScroll modifier: it keeps the offset to
// scroll into view and the text layout provider. Android's views scroll themselves, so applying it
// changes nothing.
public final class VerticalScrollElement extends UiModifier {
    public final ScrollerPosition position;
    public final int cursorOffset;
    public final TransformedValue text;
    public final Function0<Object> layoutProvider;

    public VerticalScrollElement(ScrollerPosition position, int cursorOffset, TransformedValue text, Function0<Object> layoutProvider) {
        this.position = position;
        this.cursorOffset = cursorOffset;
        this.text = text;
        this.layoutProvider = layoutProvider;
    }
}
