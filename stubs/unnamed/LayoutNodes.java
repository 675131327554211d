package unnamed;

// Stand-in for ComposeUiNode.Companion's node constructor and node setters. Nothing here reads a
// node's composition locals, so SET_LOCAL_MAP keeps nothing.
public final class LayoutNodes {
    public static final NodeFactory NODE_FACTORY = UiNode::new;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> node.policy = (MeasurePolicy) value;
    public static final NodeSetter SET_LOCAL_MAP = (node, value) -> { };
    public static final NodeSetter SET_COMPOSITE_KEY = (node, value) -> node.compositeKeyHash = (Integer) value;
    public static final NodeSetter SET_MODIFIER = (node, value) -> node.modifier = (UiModifier) value;

    private LayoutNodes() {
    }
}
