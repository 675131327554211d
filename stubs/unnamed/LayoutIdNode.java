package unnamed;

// Stands in for Compose UI's LayoutIdModifier node: the id a layout finds its child by.
public final class LayoutIdNode extends ModifierNode {
    public Object layoutId;
}
