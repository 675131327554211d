package unnamed;

// Stand-in for the pointer-input step CoreTextField adds to its height modifiers. This renderer takes
// no pointer input, so the chain gets nothing added.
public final class ModifierChain {
    private ModifierChain() {
    }

    public static UiModifier prepare(UiModifier modifier) {
        return modifier;
    }
}
