package unnamed;

// Stand-in for the semantics step CoreTextField adds to its height modifiers. This renderer has no
// semantics tree (a TextView carries its own accessibility), so the chain gets nothing added.
public final class ModifierWrap {
    private ModifierWrap() {
    }

    public static UiModifier wrap(UiModifier modifier) {
        return modifier;
    }
}
