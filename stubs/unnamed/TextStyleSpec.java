package unnamed;

// Stand-in for androidx.compose.ui.text.TextStyle, reduced to what a TextView takes: a packed color
// (0 when unset) and a packed TextUnit font size (0 when unset).
public final class TextStyleSpec {
    public final long color;
    public final long fontSize;

    public TextStyleSpec(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
