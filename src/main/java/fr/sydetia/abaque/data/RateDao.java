/*
 * Keeps the rates table, one row per currency code. observeRates is a FlowUtil query on that
 * table, so it emits again after each replaceAll. replaceAll swaps the whole contents inside one
 * write transaction.
 */
package fr.sydetia.abaque.data;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The stored currency rates, as Room generates a DAO: observed by the converter, replaced as a whole
 * by each fetch. replaceAll blocks, so run it off the main thread.
 */
public final class RateDao {
    private final RoomDatabase __db;

    private final EntityInsertAdapter<RateEntity> __insertAdapterOfRateEntity = new EntityInsertAdapter<RateEntity>() {
        @Override
        protected String createQuery() {
            // After the delete, a conflict can come only from within the list itself. If a code
            // appears twice, the second row wins.
            return "INSERT OR REPLACE INTO `rates` (`code`,`perEuro`) VALUES (?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, RateEntity entity) {
            statement.bindText(1, entity.code);
            statement.bindText(2, entity.perEuro);
        }
    };

    RateDao(RoomDatabase db) {
        this.__db = db;
    }

    public Flow<List<RateEntity>> observeRates() {
        // There is no ORDER BY, so rows come in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM rates";
        return FlowUtil.createFlow(__db, false, new String[]{"rates"}, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _code = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
                final int _perEuro = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "perEuro");
                final List<RateEntity> _list = new ArrayList<>();
                while (_stmt.step()) {
                    _list.add(new RateEntity(_stmt.getText(_code), _stmt.getText(_perEuro)));
                }
                return _list;
            } finally {
                _stmt.close();
            }
        });
    }

    /** Deletes every stored rate and inserts these, in one transaction. */
    public void replaceAll(List<RateEntity> rates) {
        // The delete and the inserts share one transaction, so a failing insert undoes the delete
        // as well. An empty list leaves the table empty.
        DBUtil.performBlocking(__db, false, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare("DELETE FROM rates");
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            __insertAdapterOfRateEntity.insert(_connection, rates);
            return null;
        });
    }
}
