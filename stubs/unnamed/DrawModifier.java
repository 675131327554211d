package unnamed;

// Stands in for Compose UI's DrawModifierNode: a node that draws.
public interface DrawModifier {
    void draw(DrawScope scope);
}
