/*
 * Holds a running flag, a lock object and a task list, the latter two created empty in the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public boolean running;
    public final Object lock;
    public final ArrayList tasks;

    public TaskQueue(Executor executor, TaskCallback listener) {
        super();
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
