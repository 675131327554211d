package unnamed;

import kotlin.jvm.functions.Function1;

// Stands in for the node that holds a callback value: a new callback is owed the current value
// again, so onValueChanged marks it pending.
public final class WrappedValueNode extends ModifierNode {
    public Function1 value;
    public boolean deliveryPending;

    public void onValueChanged() {
        deliveryPending = true;
    }
}
