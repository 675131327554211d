package unnamed;

// Stand-in for androidx.compose.ui.graphics.SolidColor, the brush a field's cursor is drawn with.
public final class CursorBrush {
    /** Packed Compose color. */
    public final long color;

    public CursorBrush(long color) {
        this.color = color;
    }
}
