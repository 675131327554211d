/*
 * Stores and reads the history table through blocking DBUtil calls. insert writes one row through
 * the adapter in a write transaction and returns its id. getAll runs a read-only query and maps
 * each row to a HistoryEntity. getAll is a one-off read, not an observed query, so later inserts
 * show up only when it is called again.
 */
package fr.sydetia.abaque.data;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The calculator's history, as Room generates a DAO: each result is inserted, the list reads newest
 * first. The calls block, so run them off the main thread.
 */
public final class HistoryDao {
    private final RoomDatabase __db;

    private final EntityInsertAdapter<HistoryEntity> __insertAdapterOfHistoryEntity = new EntityInsertAdapter<HistoryEntity>() {
        @Override
        protected String createQuery() {
            // history has no unique index, so the clash to expect is an existing nonzero id. OR
            // ABORT undoes this statement and the insert throws. An id of 0 becomes NULL through
            // nullif, so the database picks the id.
            return "INSERT OR ABORT INTO `history` (`id`,`expression`,`result`,`resultPlain`,`mode`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, HistoryEntity entity) {
            statement.bindLong(1, entity.id);
            statement.bindText(2, entity.expression);
            statement.bindText(3, entity.result);
            statement.bindText(4, entity.resultPlain);
            statement.bindText(5, entity.mode);
            statement.bindLong(6, entity.createdAt);
        }
    };

    HistoryDao(RoomDatabase db) {
        this.__db = db;
    }

    /** Returns the new row's id. */
    public long insert(HistoryEntity entry) {
        // insertAndReturnId gives SQLite's rowid for the new row, the generated id when entry.id
        // is 0. For example, it returns 1 for the first row of a table never written to.
        return DBUtil.performBlocking(__db, false, true, _connection -> __insertAdapterOfHistoryEntity.insertAndReturnId(_connection, entry));
    }

    public List<HistoryEntity> getAll() {
        // Entries with equal createdAt fall back to id, so the later insert still comes first.
        final String _sql = "SELECT * FROM history ORDER BY createdAt DESC, id DESC";
        // The arguments mean read-only and outside a transaction.
        return DBUtil.performBlocking(__db, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _expression = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expression");
                final int _result = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
                final int _resultPlain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resultPlain");
                final int _mode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
                final int _createdAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                final List<HistoryEntity> _list = new ArrayList<>();
                while (_stmt.step()) {
                    _list.add(new HistoryEntity(_stmt.getLong(_id), _stmt.getText(_expression), _stmt.getText(_result), _stmt.getText(_resultPlain), _stmt.getText(_mode), _stmt.getLong(_createdAt)));
                }
                return _list;
            } finally {
                _stmt.close();
            }
        });
    }
}
