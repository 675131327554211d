package unnamed;

// Stands in for Compose UI's NodeCoordinator: wrapped is the coordinator it wraps (which owns the
// drawing layer), layerBlock the block that sets that layer's parameters, layoutNode the node it
// belongs to.
public final class NodeCoordinator {
    public NodeCoordinator wrapped;
    public LayoutNode layoutNode;
    public DrawCallback layerBlock;

    /** Takes the block; nothing here draws, so no layer re-reads its parameters. */
    public void updateLayerBlock(DrawCallback block, boolean forceUpdateLayerParameters) {
        layerBlock = block;
    }
}
