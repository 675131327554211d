/*
 * Executes an instruction that looks up the DefinitionKey given as its first argument in the
 * state's definitions map. When the key is found, it saves the current value on the state stack
 * and makes the definition's content current. DEFAULT passes 0, 1, 1 unchanged to Instruction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DefinitionPushModifier extends Instruction {

    public static final DefinitionPushModifier DEFAULT = new DefinitionPushModifier(0, 1, 1);

    public DefinitionPushModifier(int i, int i1, int i2) {
        super(i, i1, i2);

    }

    @Override
    public void execute(List arguments, ApplyTarget target, SlotEditor editor, ExecutionState state, ExecutionContext context) {
        DefinitionKey key = (DefinitionKey)arguments.get(0);
        Map definitions = state.definitions;
        Definition definition;
        if (definitions != null) {
            definition = (Definition)definitions.get(key);
        } else {
            definition = null;
        }

        // A missing map or an unknown key leaves the state untouched.
        if (definition != null) {
            // Create the stack on first use.
            ArrayList<Object> stateStack = state.stateStack;
            if (stateStack == null) {
                stateStack = new ArrayList();
                state.stateStack = stateStack;
            }
            // Save the current value on the stack
            stateStack.add(state.current);
            // Switch to the definition's content
            state.current = definition.content;
        }
    }
}
