// Stands in for the event store's drop reasons (LogEventDropped.Reason); the number is what is stored.
package unnamed;

public enum RetryReason {
    MAX_RETRIES_REACHED(4);

    public final int number;

    RetryReason(int number) {
        this.number = number;
    }
}
