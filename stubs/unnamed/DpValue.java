package unnamed;

// Stand-in for androidx.compose.ui.unit.Dp boxed as an object (Java can neither box nor compare a Dp
// through its mangled members): a length in density-independent pixels.
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /** Dp equality: the same float, NaN included. */
    public static boolean isSame(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
