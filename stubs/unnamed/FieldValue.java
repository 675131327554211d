package unnamed;

// Stand-in for androidx.compose.ui.text.input.TextFieldValue: the text and its selection.
public final class FieldValue {
    public final StyledText text;
    /** SelectionRange-packed start and end. */
    public final long selection;

    public FieldValue(StyledText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
