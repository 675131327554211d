package unnamed;

// Stand-in for androidx.compose.ui.text.TextRange, packed in a long: start in the high 32 bits, end in
// the low 32 bits.
public final class SelectionRange {
    /** The packed empty range at 0 (TextRange.Zero) as the bodies read it. */
    public static final int DEFAULT = 0;

    private SelectionRange() {
    }

    /** The smaller of the range's two ends. */
    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
