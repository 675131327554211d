package unnamed;

// Stand-in for the ComposeUiNode.Set* functions that Updater.set applies to the current node.
public interface NodeSetter {
    void set(UiNode node, Object value);
}
