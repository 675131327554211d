/*
 * Modifier element wrapping a `Function1` for a `WrappedValueNode`. create copies the function
 * into a new node. update swaps it in and notifies the node only when the reference differs.
 * Equality is by reference identity, so a new function instance makes two elements unequal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class WrappedValueElement extends ModifierNodeElement {
    public final Function1 value;

    public WrappedValueElement(Function1 value) {
        this.value = value;
    }

    @Override
    public final ModifierNode create() {
        WrappedValueNode node = new WrappedValueNode();
        node.value = value;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        WrappedValueNode node = (WrappedValueNode) modifierNode;
        Function1 current = node.value;
        Function1 updated = value;
        // The check is by reference, so passing the same instance again causes no onValueChanged
        // call.
        if (updated != current) {
            node.value = updated;
            node.onValueChanged();
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WrappedValueElement)) {
            return false;
        } else {
            WrappedValueElement element = (WrappedValueElement) other;
            boolean same;
            // Identity rather than equals: two distinct function objects are unequal even if they
            // behave the same.
            if (element.value == this.value) {
                same = true;
            } else {
                same = false;
            }

            return same;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
