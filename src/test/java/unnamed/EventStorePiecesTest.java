/*
 * Tests the event store's retry pieces on an in-memory SQLite database through SqliteEventStore,
 * whose clock always reads EVENT_TTL_MS plus 1000 ms. The uploader's scheduler is a lambda that
 * records each attempt and throws LockException on its first call, and the uploader's own clock
 * reads 1000 ms. Rows go straight into the events table, then EventRetryTransaction or
 * ConnectivityRetryTask runs and the tables are read back with aggregate queries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStorePiecesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    /**
     * With this clock the event at time 10 is cleaned as expired and those at 5000 are kept.
     */
    private final SqliteEventStore store = new SqliteEventStore(db, () -> SqliteEventStore.EVENT_TTL_MS + 1000);
    private final List<Integer> scheduled = new ArrayList<>();
    // The first schedule call fails as a lost lock would.
    private final EventUploader uploader = new EventUploader(app, store, (context, attempt, force) -> {
        scheduled.add(attempt);
        if (scheduled.size() == 1) throw new LockException("locked", null);
    }, () -> 1000L);
    private final TransportContext cct = new TransportContext("cct");

    private void event(long id, String backend, String transport, long time, int attempts) {
        // Columns by position: id, backend, transport (read back as log source), event time,
        // attempts.
        db.execSQL("INSERT INTO events VALUES (?, ?, ?, ?, ?)", new Object[]{id, backend, transport, time, attempts});
    }

    private String query(String sql) {
        return DatabaseUtils.stringForQuery(db, sql, null);
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void retryTransactionCountsAttemptsDropsAtSixteenAndSchedulesNextRun() {
        event(1, "cct", "A", 5000, 0);
        event(2, "cct", "A", 5000, 15);
        event(3, "cct", "B", 5000, 15);
        event(4, "cct", "B", 5000, 20);
        // Events 1 to 3 each gain an attempt; every event then at 16 or more, including 4, which
        // was not listed, is deleted and counted per log source.
        new EventRetryTransaction(uploader, List.of(1L, 2L, 3L), cct, 500).execute();
        assertEquals("1:1", query("SELECT group_concat(_id || ':' || num_attempts) FROM events"));
        assertEquals("A/4/1,B/4/2", query("SELECT group_concat(log_source || '/' || reason || '/' || events_dropped_count)"
                + " FROM (SELECT * FROM log_event_dropped ORDER BY log_source)"));
        // The uploader clock's 1000 plus the 500 passed in.
        assertEquals("1500", query("SELECT next_request_ms FROM transport_contexts WHERE backend_name = 'cct'"));

        // No events: nothing is counted, the next run is still scheduled.
        new EventRetryTransaction(uploader, List.of(), cct, 700).execute();
        assertEquals("1:1", query("SELECT group_concat(_id || ':' || num_attempts) FROM events"));
        // The uploader clock's 1000 plus the 700 passed in.
        assertEquals("1700", query("SELECT next_request_ms FROM transport_contexts WHERE backend_name = 'cct'"));
    }

    @Test
    public void connectivityTaskCleansThenUploadsWhenConnected() {
        event(1, "cct", "A", 5000, 0);
        event(2, "other", "A", 10, 0);
        event(3, "other", "A", 5000, 0);
        int[] done = {0};
        // Event 1 of the cct backend leaves the table and expired event 2 is cleaned, while event
        // 3 of another backend stays; with a network nothing is rescheduled.
        new ConnectivityRetryTask(uploader, cct, 2, () -> done[0]++).run();
        assertEquals("3", query("SELECT group_concat(_id) FROM events"));
        assertEquals(List.of(), scheduled);
        assertEquals(1, done[0]);
    }

    @Test
    public void connectivityTaskReschedulesWithoutNetworkAndAfterLockFailure() {
        event(1, "cct", "A", 5000, 0);
        // With no active network the task reschedules instead of uploading.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        int[] done = {0};
        new ConnectivityRetryTask(uploader, cct, 2, () -> done[0]++).run();
        // Same attempt without a network; that call's lock failure reschedules with attempt + 1.
        assertEquals(List.of(2, 3), scheduled);
        assertEquals("1", query("SELECT group_concat(_id) FROM events"));
        // The completion runs once even then, and event 1 stays.
        assertEquals(1, done[0]);
    }
}
