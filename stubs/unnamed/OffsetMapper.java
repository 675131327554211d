package unnamed;

// Stand-in for androidx.compose.ui.text.input.OffsetMapping: offsets between the original and the
// transformed text. A field here only carries it.
public interface OffsetMapper {
}
