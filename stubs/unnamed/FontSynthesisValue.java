package unnamed;

// Stands in for Compose's FontSynthesis value class (flags for synthesized weight and style).
public final class FontSynthesisValue {
    public int value;
}
