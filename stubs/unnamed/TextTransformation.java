package unnamed;

// Stand-in for androidx.compose.ui.text.input.VisualTransformation: how a field shows its text.
public interface TextTransformation {
    TransformedValue filter(StyledText text);
}
