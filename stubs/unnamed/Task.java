// Stands in for the event store's critical section (datatransport's SynchronizationGuard.CriticalSection).
package unnamed;

public interface Task {
    Object execute();
}
