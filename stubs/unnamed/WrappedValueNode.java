package unnamed;

import kotlin.jvm.functions.Function1;

// Stands in for the node that holds a callback value. A new callback is owed the current value
// again, but nothing here delivers one, so onValueChanged changes nothing.
public final class WrappedValueNode extends ModifierNode {
    public Function1 value;

    public void onValueChanged() {
    }
}
