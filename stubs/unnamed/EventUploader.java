// Stands in for the event store's uploader (datatransport's Uploader): its store, guard, scheduler,
// clock and context, and an upload that hands a transport's stored events to a backend that takes all.
package unnamed;

import android.content.Context;

public class EventUploader {
    public final Context context;
    public final SqliteEventStore eventStore;
    public final SqliteEventStore guard;
    public final RetryScheduler scheduler;
    public final Clock clock;

    public EventUploader(Context context, SqliteEventStore eventStore, RetryScheduler scheduler, Clock clock) {
        this.context = context;
        this.eventStore = eventStore;
        this.guard = eventStore;
        this.scheduler = scheduler;
        this.clock = clock;
    }

    /** Sends the transport's stored events; the stand-in backend accepts them, so they leave the store. */
    public void upload(TransportContext transportContext, int attempt) {
        // Ignores attempt and deletes the rows; the library's Uploader sends the events through a
        // backend first.
        eventStore.getDatabase().delete("events", "backend_name = ?", new String[]{transportContext.backendName});
    }
}
