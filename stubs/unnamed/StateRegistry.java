// Stands in for the library's state registry that SlotStateReader reads: key -> StateKey -> StateEntry.
package unnamed;

import java.util.HashMap;

public final class StateRegistry {
    public final HashMap<Object, StateKey> keyIndex = new HashMap<>();
    public final HashMap<StateKey, StateEntry> entries = new HashMap<>();
}
