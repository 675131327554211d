package unnamed;

// Stand-in for Compose's Updater: sets values on the node the composer is building.
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(UiComposerImpl composer, NodeSetter setter, Object value) {
        setter.set(composer.currentNode(), value);
    }

    /** Remembers the node's composite key in the slot table, as Updater does, so a new key shows as a change. */
    public static void applyCompositeKey(UiComposerImpl composer) {
        composer.hasChanged(composer.currentNode().compositeKeyHash);
    }
}
