/*
 * Cancels a Runnable by passing that exact instance to removeCallbacks on the handler field of the
 * HandlerScheduler it was built with.
 */
package unnamed;

public final class DelayedRunnableHandle implements CancelHandle {
    public final HandlerScheduler host;
    public final Runnable callback;

    public DelayedRunnableHandle(HandlerScheduler host, Runnable callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void cancel() {
        Runnable callback = this.callback;
        host.handler.removeCallbacks(callback);
    }
}
