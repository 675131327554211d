// Stands in for the library's instruction base class: its three int slots and the execute step.
package unnamed;

import java.util.List;

public abstract class Instruction {
    public final int ints;
    public final int objects;
    public final int flags;

    public Instruction(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public abstract void execute(List arguments, ApplyTarget target, SlotEditor editor, ExecutionState state,
            ExecutionContext context);
}
