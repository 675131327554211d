package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Stands in for Compose UI's node helpers: requireCoordinator (the coordinator of an attached node).
public final class ComparatorUtils {
    private ComparatorUtils() {
    }

    /** kind is the node-kind mask the coordinator is asked for; a node here has one coordinator. */
    public static LayerManager requireCoordinator(ModifierNode node, int kind) {
        LayerManager coordinator = node.node.coordinator;
        Intrinsics.checkNotNull(coordinator);
        return coordinator;
    }
}
