/*
 * Adds one to the attempt count of a batch of events, then reports and deletes every stored event
 * whose count reached 16, and finally schedules the next run at clock time plus delayMillis. The
 * update, the report and the delete share one SQLite transaction, so they commit together or roll
 * back together. The scheduling step runs whether or not the batch was empty.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class EventRetryTransaction implements Task {

    public final EventUploader store;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long delayMillis;

    public EventRetryTransaction(
            EventUploader store,
            Iterable events,
            TransportContext transportContext,
            long delayMillis) {
        this.store = store;
        this.events = events;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        EventUploader db = store;

        SqliteEventStore sqlDb = (SqliteEventStore) db.eventStore;
        // Throws NullPointerException here if the event store is null, before any database work
        // starts.
        sqlDb.getClass();

        // An empty batch skips the whole transaction but still reaches the scheduling below.
        if (events.iterator().hasNext()) {
            String where = "_id in " + SqliteEventStore.toIdList(events);
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE " + where;

            SQLiteDatabase sqlDb1 = sqlDb.getDatabase();
            sqlDb1.beginTransaction();
            try {
                SQLiteStatement updateStmt = sqlDb1.compileStatement(query);
                updateStmt.execute();

                String selectSql =
                        "SELECT COUNT(*), transport_name FROM events "
                                + "WHERE num_attempts >= 16 "
                                + "GROUP BY transport_name";

                // The count covers all rows at 16 or more attempts, not only this batch. An event
                // at 15 attempts goes to 16 in the update above and is counted and deleted in the
                // same call.
                Cursor cursor = sqlDb1.rawQuery(selectSql, null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);

                        sqlDb.recordDropped(
                                count,
                                RetryReason.MAX_RETRIES_REACHED,
                                transportName);
                    }
                } finally {
                    cursor.close();
                }

                // This must run after the count loop, because deleting first would leave nothing
                // to report as dropped.
                String deleteSql = "DELETE FROM events WHERE num_attempts >= 16";
                sqlDb1.compileStatement(deleteSql).execute();

                sqlDb1.setTransactionSuccessful();
            } finally {
                // If setTransactionSuccessful was never reached, endTransaction rolls back the
                // update and the delete.
                sqlDb1.endTransaction();
            }
        }

        long nextTime = ((Clock) db.clock).getTime() + delayMillis;

        JobRequest request = new JobRequest(nextTime, transportContext);
        sqlDb.runInTransaction(request);

        return null;
    }
}
