package unnamed;

// Stand-in for androidx.compose.ui.graphics.SolidColor, the brush a field's cursor is drawn with. The
// field here is a TextView without a cursor, so it only carries the brush.
public final class CursorBrush {
}
