// Stands in for the library's cancellable handle of a scheduled runnable.
package unnamed;

public interface CancelHandle {
    void cancel();
}
