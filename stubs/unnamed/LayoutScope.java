package unnamed;

// Stand-in for Compose's RowScope/ColumnScope, the receiver of a row's or column's content.
public final class LayoutScope {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }

    /** RowScope.weight: modifier sharing the free space of the row by weight. */
    public UiModifier weight(UiModifier modifier, float weight, boolean fill) {
        // Compose throws on a weight that is not above zero; this does not check.
        return modifier.then(new WeightModifier(weight, fill));
    }
}
