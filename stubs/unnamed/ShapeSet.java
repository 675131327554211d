package unnamed;

// Stand-in for Material's Shapes, which a theme provides. This renderer draws no shapes, so it
// carries none.
public final class ShapeSet {
}
