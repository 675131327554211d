package unnamed;

// Stands in for Compose UI's NodeCoordinator: wrapped is the coordinator it wraps (which owns the
// drawing layer), layerBlock the block that sets that layer's parameters, layoutNode the node it
// belongs to.
public final class LayerManager {
    public LayerManager wrapped;
    public LayoutNode layoutNode;
    public DrawCallback layerBlock;
    public boolean layerParametersStale;

    /** Takes the block; the layer re-reads its parameters from it when asked to or when the block changes. */
    public void updateLayerBlock(DrawCallback block, boolean forceUpdateLayerParameters) {
        layerParametersStale = forceUpdateLayerParameters || layerBlock != block;
        layerBlock = block;
    }
}
