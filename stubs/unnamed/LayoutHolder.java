package unnamed;

// Stand-in for Compose's TextFieldSelectionManager, which a field hands to its inner layout. This
// renderer has no selection handles, so the field only carries it.
public final class LayoutHolder {
}
