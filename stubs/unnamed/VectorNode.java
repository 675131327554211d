package unnamed;

// Stands in for Compose's vector VNode: a node of a vector image that draws itself.
public abstract class VectorNode {
    public abstract void draw(DrawScope scope);
}
