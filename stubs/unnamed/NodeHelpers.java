package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Stands in for Compose UI's node helpers: requireCoordinator and requireLayoutNode (the coordinator
// and layout node of an attached node), and the width bound a text node takes for a count of
// characters.
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** kind is the node-kind mask the coordinator is asked for; a node here has one coordinator. */
    public static NodeCoordinator requireCoordinator(ModifierNode node, int kind) {
        NodeCoordinator coordinator = node.node.coordinator;
        Intrinsics.checkNotNull(coordinator);
        return coordinator;
    }

    public static LayoutNode requireLayoutNode(ModifierNode node) {
        LayoutNode layoutNode = requireCoordinator(node, 1).layoutNode;
        Intrinsics.checkNotNull(layoutNode);
        return layoutNode;
    }

    /**
     * The width of count of the widest characters, or -1 (no bound) when count is the default
     * that means none.
     */
    public static int computeBound(float narrowest, float widest, float total, int count, int noBound) {
        return count == noBound ? -1 : (int) Math.ceil(widest * count);
    }
}
