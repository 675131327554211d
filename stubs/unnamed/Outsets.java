package unnamed;

// Stands in for the layer outsets value of the graphics-layer element; only its identity-based
// equals, hashCode and toString are used.
public final class Outsets {
}
