package unnamed;

// Stand-in for androidx.compose.ui.text.input.VisualTransformation: how a field shows its text.
public interface TextTransformation {
    /** VisualTransformation.None: the text as it is. */
    TextTransformation NONE = text -> new TransformedValue(text, OffsetMapper.IDENTITY);

    TransformedValue filter(StyledText text);
}
