// Stands in for the library's instruction base class (built with three int slots that nothing here reads)
// and its execute step.
package unnamed;

import java.util.List;

public abstract class Instruction {
    public Instruction(int ints, int objects, int flags) {
    }

    public abstract void execute(List arguments, ApplyTarget target, SlotEditor editor, ExecutionState state,
            ExecutionContext context);
}
