// Stands in for the library's instruction state: the definitions, the saved-value stack and the current value.
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ExecutionState {
    public Map definitions;
    public ArrayList<Object> stateStack;
    public Object current;
}
