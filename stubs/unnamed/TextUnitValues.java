package unnamed;

// Stands in for Compose's TextUnit.value (its Java name has a hyphen): the float in the low 32 bits
// of a packed text unit.
public final class TextUnitValues {
    private TextUnitValues() {
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }
}
