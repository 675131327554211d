/*
 * Reads whether the task behind a key in a `StateRegistry` is still running.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class SlotStateReader {
    public final int index;
    public final StateRegistry owner;
    public final Object key;

    public SlotStateReader(StateRegistry owner, Object key, int index) {
        this.index = index;
        this.owner = owner;
        this.key = key;
    }

    private final void release() {
    }

    public StateEntry findState() {
        final StateRegistry registry = this.owner;
        // Two-step lookup: the key maps to a `StateKey`, which maps to the entry; either miss
        // yields null.
        final StateKey stateKey = (StateKey) registry.keyIndex.get(this.key);
        if (stateKey != null) {
            return (StateEntry) registry.entries.get(stateKey);
        }
        return null;
    }

    public final boolean isRunning() {
        // Index 0 always counts as running.
        int mode = this.index;
        boolean running = true;
        if (mode != 0) {
            final StateEntry entry = this.findState();
            if (entry != null) {
                final Job task = entry.task;
                if (task != null) {
                    // For any other index the result is the job's active flag, and true when there
                    // is no entry or no job.
                    running = task.isActive();
                }
            }
            return running;
        }
        return true;
    }
}
