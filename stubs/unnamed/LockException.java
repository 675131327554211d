// Stands in for the event store's SynchronizationException: the store's lock could not be taken.
package unnamed;

public class LockException extends RuntimeException {
    public LockException(String message, Throwable cause) {
        super(message, cause);
    }
}
