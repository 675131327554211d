// Stands in for the event store's work scheduler (datatransport's WorkScheduler).
package unnamed;

public interface RetryScheduler {
    void schedule(TransportContext transportContext, int attempt, boolean force);
}
