package unnamed;

// Stands in for the compiled placement lambda `{ placeable.placeRelative(0, 0) }`; id picks the
// lambda body in the compiler's shared lambda class.
public final class PlacementBlock {
    public PlacementBlock(Placeable placeable, int id) {
    }
}
