/*
 * Runnable that handles one upload attempt for a transport context. Under the store's lock it
 * first runs a store callback, then checks the active network. With no connected network it
 * reschedules under the lock; otherwise it uploads with the current attempt number. When the lock
 * cannot be taken, the scheduler is asked for the next attempt, and the completion runnable runs
 * on every path.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityRetryTask implements Runnable {
    public final EventUploader connectionHolder;
    public final TransportContext request;
    public final int retryCount;
    public final Runnable onDone;

    public ConnectivityRetryTask(EventUploader eventStore, TransportContext transportContext, int attempt, Runnable runnable) {
        connectionHolder = eventStore;
        request = transportContext;
        retryCount = attempt;
        onDone = runnable;
    }

    @Override
    public final void run() {
        TransportContext transportContext = request;
        int retryCount1 = retryCount;
        Runnable runnable = onDone;
        EventUploader connectionHolder = this.connectionHolder;
        SqliteEventStore sqliteEventStore = (SqliteEventStore) connectionHolder.guard;

        try {
            SqliteEventStore database = (SqliteEventStore) connectionHolder.eventStore;
            sqliteEventStore.runLocked(new StoreCallback(database, 1));
            // "connectivity" is the ConnectivityManager service name. getActiveNetworkInfo returns
            // null when no network is active, which is treated here as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) connectionHolder.context).getSystemService("connectivity")).getActiveNetworkInfo();
            if(activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                sqliteEventStore.runLocked(new RescheduleCallback(connectionHolder, transportContext, retryCount1));
            } else {
                connectionHolder.upload(transportContext, retryCount1);
            }

        } catch(LockException unused) {
            RetryScheduler sender = (RetryScheduler) connectionHolder.scheduler;

            // Schedules a retry with the attempt number raised by one.
            sender.schedule(transportContext, retryCount1 + 1, false);
        } finally {
            // Placed in finally so the caller learns the task ended even when the lock fails or
            // another exception propagates.
            runnable.run();
        }

    }
}
