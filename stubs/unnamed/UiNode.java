package unnamed;

import android.view.View;

// Stand-in for Compose UI's LayoutNode: what the node setters write to. Its view is made from the
// measure policy when the node's first child (or its end) is reached, then added to the parent node.
public final class UiNode {
    public MeasurePolicy policy;
    public int compositeKeyHash;
    public UiModifier modifier = BaseModifier.DEFAULT;
    public View view;
}
