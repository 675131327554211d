package unnamed;

// Stand-in for androidx.compose.ui.text.input.TransformedText: the shown text and its offset mapping.
public final class TransformedValue {
    public final StyledText text;
    public final OffsetMapper offsetMapping;

    public TransformedValue(StyledText text, OffsetMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
