package unnamed;

// Stand-in for androidx.compose.ui.text.input.TransformedText: the shown text and its offset mapping.
// The scroll elements here only take it, so it carries neither.
public final class TransformedValue {
}
