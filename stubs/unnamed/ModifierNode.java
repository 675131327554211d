package unnamed;

// Stands in for Compose UI's Modifier.Node: the state a modifier element keeps in a layout. node is
// the node itself (the root of a delegating node), isAttached says it is in a layout, and
// coordinator is the layout coordinator it measures and draws through while attached.
public abstract class ModifierNode {
    public final ModifierNode node = this;
    public boolean isAttached;
    public NodeCoordinator coordinator;

    /** Compose's shouldAutoInvalidate: a change of the node's element re-measures and redraws it. */
    public boolean shouldAutoAdjust() {
        return true;
    }

    /** Called once the node is in a layout; a node with nothing to set up keeps this one. */
    public void onAttach() {
    }

    /** Called when the node leaves its layout; a node with nothing to release keeps this one. */
    public void onDetach() {
    }
}
