package unnamed;

// Stands in for Compose UI's ModifierNodeElement: creates its node once, then updates it in place.
public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
