package unnamed;

// Stands in for Compose's DefaultFillType (PathFillType.NonZero, 0); its Java name has a hyphen.
public final class VectorDefaults {
    public static final int fillType = 0;

    private VectorDefaults() {
    }
}
