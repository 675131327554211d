// Stands in for the event store's SQLite store (datatransport's SQLiteEventStore): the events, dropped
// counts and transport tables on a real SQLiteDatabase, its transactions and its lock.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import java.util.Iterator;
import java.util.function.Function;

public class SqliteEventStore {
    static final long EVENT_TTL_MS = 7L * 24 * 60 * 60 * 1000;
    private final SQLiteDatabase db;
    private final Clock clock;

    public SqliteEventStore(SQLiteDatabase db, Clock clock) {
        this.db = db;
        this.clock = clock;
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT, transport_name TEXT,"
                + " timestamp_ms INTEGER, num_attempts INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER,"
                + " events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (backend_name TEXT PRIMARY KEY, next_request_ms INTEGER)");
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    /** "(1,2,3)" from the events' ids. */
    public static String toIdList(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        for (Iterator it = events.iterator(); it.hasNext(); ) {
            ids.append(((Number) it.next()).longValue());
            if (it.hasNext()) ids.append(',');
        }
        return ids.append(')').toString();
    }

    public void recordDropped(long count, RetryReason reason, String transportName) {
        db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)"
                + " ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[]{transportName, reason.number, count});
    }

    /** Deletes the events older than their time to live; returns how many. */
    public int cleanUp() {
        // Only deletes; datatransport's cleanUp also records a dropped count with reason
        // MESSAGE_TOO_OLD for each transport's expired events.
        return db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(clock.getTime() - EVENT_TTL_MS)});
    }

    /** Runs the task in a transaction; a database locked by another connection gives LockException. */
    public Object runLocked(Task task) {
        try {
            db.beginTransaction();
        } catch (SQLiteDatabaseLockedException e) {
            throw new LockException("Timed out while trying to acquire the lock.", e);
        }
        try {
            Object result = task.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public Object runInTransaction(Function<SQLiteDatabase, Object> work) {
        return runLocked(() -> work.apply(db));
    }
}
