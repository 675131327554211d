package unnamed;

// Stand-in for ComposeUiNode.Companion, which the bodies touch before building a node.
public final class UiNodeDefaults {
    public static final UiNodeDefaults INSTANCE = new UiNodeDefaults();

    private UiNodeDefaults() {
    }
}
