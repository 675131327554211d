/*
 * Reads and writes favorite_conversions and recent_conversions. Writes go through
 * DBUtil.performBlocking as writable transactions. They use either an insert adapter, whose SQL
 * decides what a repeated pair does, or a prepared DELETE. Each read is a FlowUtil.createFlow
 * query registered on one table, so any write to that table makes it run again. Every statement is
 * closed in a finally block, even when stepping throws.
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
 * The converter's favorites and recents, as Room generates a DAO. The lists are observed queries that
 * emit again after each write to their table; the writes block, so run them off the main thread.
 */
public final class ConversionDao {
    private final RoomDatabase __db;

    /** A favorite already stored for the same (category, from, to) is kept as it is. */
    private final EntityInsertAdapter<FavoriteConversion> __insertAdapterOfFavoriteConversion = new EntityInsertAdapter<FavoriteConversion>() {
        @Override
        protected String createQuery() {
            // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns the row id; any other id is
            // kept. The unique index on (categoryId, fromId, toId) is the conflict that OR IGNORE
            // skips, and a clashing id is skipped the same way.
            return "INSERT OR IGNORE INTO `favorite_conversions` (`id`,`categoryId`,`fromId`,`toId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, FavoriteConversion entity) {
            statement.bindLong(1, entity.id);
            statement.bindText(2, entity.categoryId);
            statement.bindText(3, entity.fromId);
            statement.bindText(4, entity.toId);
            statement.bindLong(5, entity.createdAt);
        }
    };

    /** A recent for the same (category, from, to) is replaced, so its input and time are the latest. */
    private final EntityInsertAdapter<RecentConversion> __insertAdapterOfRecentConversion = new EntityInsertAdapter<RecentConversion>() {
        @Override
        protected String createQuery() {
            // OR REPLACE deletes the clashing row before inserting, so with id 0 the pair also
            // gets a new id. Example: recording a pair whose row has id 4 removes row 4 and
            // inserts a row with a new id.
            return "INSERT OR REPLACE INTO `recent_conversions` (`id`,`categoryId`,`fromId`,`toId`,`input`,`usedAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, RecentConversion entity) {
            statement.bindLong(1, entity.id);
            statement.bindText(2, entity.categoryId);
            statement.bindText(3, entity.fromId);
            statement.bindText(4, entity.toId);
            statement.bindText(5, entity.input);
            statement.bindLong(6, entity.usedAt);
        }
    };

    ConversionDao(RoomDatabase db) {
        this.__db = db;
    }

    /** Newest first. */
    public Flow<List<FavoriteConversion>> observeFavorites() {
        // Favorites with equal createdAt fall back to id, so the later insert comes first and the
        // order stays stable.
        final String _sql = "SELECT * FROM favorite_conversions ORDER BY createdAt DESC, id DESC";
        // false means the query does not run in a transaction. The table array is what the
        // invalidation tracker watches for this flow.
        return FlowUtil.createFlow(__db, false, new String[]{"favorite_conversions"}, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Columns are looked up by name and a missing one throws, so the column order of
                // SELECT * does not matter.
                final int _id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                final int _fromId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromId");
                final int _toId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toId");
                final int _createdAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                final List<FavoriteConversion> _list = new ArrayList<>();
                // step returns false after the last row, so an empty table emits an empty list,
                // never null.
                while (_stmt.step()) {
                    _list.add(new FavoriteConversion(_stmt.getLong(_id), _stmt.getText(_categoryId), _stmt.getText(_fromId), _stmt.getText(_toId), _stmt.getLong(_createdAt)));
                }
                return _list;
            } finally {
                _stmt.close();
            }
        });
    }

    /** Most recently used first. */
    public Flow<List<RecentConversion>> observeRecents() {
        // Recording a pair again gives its row a new usedAt, which moves it to the top of this
        // list.
        final String _sql = "SELECT * FROM recent_conversions ORDER BY usedAt DESC, id DESC";
        return FlowUtil.createFlow(__db, false, new String[]{"recent_conversions"}, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                final int _fromId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromId");
                final int _toId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toId");
                final int _input = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "input");
                final int _usedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "usedAt");
                final List<RecentConversion> _list = new ArrayList<>();
                while (_stmt.step()) {
                    _list.add(new RecentConversion(_stmt.getLong(_id), _stmt.getText(_categoryId), _stmt.getText(_fromId), _stmt.getText(_toId), _stmt.getText(_input), _stmt.getLong(_usedAt)));
                }
                return _list;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns nothing, so a caller cannot tell a new favorite from an ignored repeat.
     */
    public void addFavorite(FavoriteConversion favorite) {
        // The arguments mean not read-only and in a transaction; the call blocks until the insert
        // commits.
        DBUtil.performBlocking(__db, false, true, _connection -> {
            __insertAdapterOfFavoriteConversion.insert(_connection, favorite);
            return null;
        });
    }

    public void removeFavorite(String categoryId, String fromId, String toId) {
        // Matches by pair, not by id, using the unique index's three columns, so at most one row
        // is deleted. With no match nothing changes.
        final String _sql = "DELETE FROM favorite_conversions WHERE categoryId = ? AND fromId = ? AND toId = ?";
        DBUtil.performBlocking(__db, false, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindText(1, categoryId);
                _stmt.bindText(2, fromId);
                _stmt.bindText(3, toId);
                // A single step runs the DELETE, which returns no rows.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    public void recordRecent(RecentConversion recent) {
        DBUtil.performBlocking(__db, false, true, _connection -> {
            // The id the replacing row receives is not reported back.
            __insertAdapterOfRecentConversion.insert(_connection, recent);
            return null;
        });
    }
}
