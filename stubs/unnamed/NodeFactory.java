package unnamed;

// Stand-in for ComposeUiNode.Constructor, the factory the composer calls to insert a node.
public interface NodeFactory {
    UiNode create();
}
