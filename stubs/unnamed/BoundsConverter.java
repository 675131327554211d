package unnamed;

import kotlin.jvm.functions.Function0;

// Stands in for Compose geometry's RoundRect(left, top, right, bottom, cornerRadius) factory (one
// radius for all four corners) and Compose UI's observeReads, which runs a node's block while
// watching what it reads; nothing is watched here, so the block just runs.
public final class BoundsConverter {
    private BoundsConverter() {
    }

    public static RoundRect createRoundRect(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    public static void runObserved(ModifierNode node, Function0 block) {
        block.invoke();
    }
}
