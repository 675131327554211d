package unnamed;

// Stand-in for Compose's cursor modifier, made with the cursor's brush. The field here is a TextView
// without a cursor, so applying it changes nothing.
public final class CursorBrushElement extends UiModifier {
    public CursorBrushElement(CursorBrush brush) {
    }
}
