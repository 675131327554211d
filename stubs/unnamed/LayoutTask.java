package unnamed;

import kotlin.jvm.functions.Function0;

// Stands in for the compiled lambdas SizeConstraintNode observes (0 on attach, 1 after a style
// change): they read the font family resolver, the value whose change must re-measure the node.
public final class LayoutTask implements Function0 {
    private final SizeConstraintNode node;

    public LayoutTask(SizeConstraintNode node, int id) {
        this.node = node;
    }

    @Override
    public Object invoke() {
        return NodeAccess.currentValueOf(node, LayoutKey.context);
    }
}
