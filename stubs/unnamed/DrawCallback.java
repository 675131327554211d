package unnamed;

// Stands in for the compiled lambda `{ scaleX = node.scaleX; ... }` that a graphics-layer node
// hands to its coordinator; id picks the lambda body in the compiler's shared lambda class.
public final class DrawCallback {
    public DrawCallback(Object owner, int id) {
    }
}
