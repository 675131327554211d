package unnamed;

import kotlin.jvm.functions.Function0;

// Stands in for kotlin.jvm.functions.Function0 as the keypad's click handlers: a key's action,
// run with no argument.
public interface ClickHandler extends Function0 {
}
