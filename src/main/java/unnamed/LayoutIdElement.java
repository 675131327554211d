/*
 * Modifier element that carries a layout id into a `LayoutIdNode`. create builds a node with the
 * id, and update overwrites the id on an existing node. Elements compare and hash by the id's own
 * equals and hashCode.
 */
package unnamed;

final class LayoutIdElement extends ModifierNodeElement {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final ModifierNode create() {
        LayoutIdNode node = new LayoutIdNode();
        node.layoutId = this.layoutId;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((LayoutIdNode) node).layoutId = this.layoutId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LayoutIdElement)) {
            return false;
        } else {
            LayoutIdElement element = (LayoutIdElement) other;
            // Needs a non-null `layoutId`, as does hashCode; two elements with equal ids are equal
            // even if they are different instances.
            return this.layoutId.equals(element.layoutId);
        }
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LayoutIdElement(layoutId=");
        builder.append(this.layoutId);
        builder.append(')');
        return builder.toString();
    }
}
