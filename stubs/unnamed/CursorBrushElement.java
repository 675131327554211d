package unnamed;

// Stand-in for Compose's cursor modifier: it carries the cursor's brush. The field here is a
// TextView without a cursor, so applying it changes nothing.
public final class CursorBrushElement extends UiModifier {
    public final CursorBrush brush;

    public CursorBrushElement(CursorBrush brush) {
        this.brush = brush;
    }
}
