// Stands in for the event store's "record next call time" transaction body: stores when the
// transport's next upload may run.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.function.Function;

public final class JobRequest implements Function<SQLiteDatabase, Object> {
    private final long nextRequestMs;
    private final TransportContext transportContext;

    public JobRequest(long nextRequestMs, TransportContext transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        // Keys the row only by backend name; the library also matches the context's priority.
        db.execSQL("INSERT OR REPLACE INTO transport_contexts (backend_name, next_request_ms) VALUES (?, ?)",
                new Object[]{transportContext.backendName, nextRequestMs});
        return null;
    }
}
