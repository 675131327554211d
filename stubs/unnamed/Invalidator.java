package unnamed;

// Stands in for Compose UI's invalidateMeasurement(): the node's layout node is measured again.
public final class Invalidator {
    private Invalidator() {
    }

    public static void invalidateMeasurement(ModifierNode node) {
        NodeHelpers.requireLayoutNode(node).invalidateMeasurements();
    }
}
