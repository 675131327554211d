// Stands in for the library's registry entry: the job running the state's work.
package unnamed;

import kotlinx.coroutines.Job;

public final class StateEntry {
    public final Job task;

    public StateEntry(Job task) {
        this.task = task;
    }
}
