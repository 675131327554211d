package unnamed;

// Stands in for Compose's FontStyle value class (0 normal, 1 italic).
public final class FontStyleValue {
    public int value;
}
