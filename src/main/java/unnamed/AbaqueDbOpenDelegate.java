/*
 * Creates, drops and checks the SQLite schema of an app database through Room's open-delegate
 * hooks, with four tables: `history`, `favorite_conversions`, `recent_conversions` and `rates`.
 * createAllTables writes the tables plus the identity row in `room_master_table`. onValidateSchema
 * rebuilds the expected layout of each table in code and compares it with what `TableInfo.read`
 * finds on the connection. Any change to a CREATE statement must be mirrored in the matching
 * `TableInfo` built there, or validation fails for that table. onOpen hands each opened connection
 * to the database's invalidation tracker.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import fr.sydetia.abaque.data.AbaqueDb_Impl;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AbaqueDbOpenDelegate extends RoomOpenDelegate {
    /**
     * Owning database; onOpen is the only method here that uses it.
     */
    public final AbaqueDb_Impl database;

    public AbaqueDbOpenDelegate(AbaqueDb_Impl database) {
        // Passes schema version 1 and two identity hashes to the base delegate; the first is the
        // same string createAllTables stores in `room_master_table`.
        super(1, "70c29c7f32236c233efba19d4e523d07", "66d594577f3bb519391ed450bf8f05db");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // `IF NOT EXISTS` on every statement lets the whole method run against a file that already
        // holds some of these tables without failing.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `expression` TEXT NOT NULL, `result` TEXT NOT NULL, `resultPlain` TEXT NOT NULL, `mode` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorite_conversions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `fromId` TEXT NOT NULL, `toId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // The unique index lets a given (categoryId, fromId, toId) triple appear at most once in
        // `favorite_conversions`; inserting the same triple twice violates it.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_conversions_categoryId_fromId_toId` ON `favorite_conversions` (`categoryId`, `fromId`, `toId`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recent_conversions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `fromId` TEXT NOT NULL, `toId` TEXT NOT NULL, `input` TEXT NOT NULL, `usedAt` INTEGER NOT NULL)");
        // Same uniqueness rule for `recent_conversions`, so each conversion triple keeps a single
        // row there.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_conversions_categoryId_fromId_toId` ON `recent_conversions` (`categoryId`, `fromId`, `toId`)");
        // `rates` has no autoincrement id: `code` is the primary key, so each code has at most one
        // row, and `perEuro` is kept as TEXT rather than a numeric type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `rates` (`code` TEXT NOT NULL, `perEuro` TEXT NOT NULL, PRIMARY KEY(`code`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // `INSERT OR REPLACE` on a fixed id keeps exactly one identity row, even when this runs on
        // a table that already holds one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70c29c7f32236c233efba19d4e523d07')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the four entity tables are dropped; their indexes go with them in SQLite, while
        // `room_master_table` is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorite_conversions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recent_conversions`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `rates`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Registers the connection with the invalidation tracker each time the database is opened.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        // Runs after migrations and removes any FTS sync triggers left on the connection.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each Column takes name, SQL type, not-null flag, primary-key position (1 for `id`, 0 for
        // the others), default value and a source flag; every field must equal what
        // `TableInfo.read` reports for the live table.
        Map _columnsHistory = new LinkedHashMap();
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("expression", new TableInfo.Column("expression", "TEXT", true, 0, null, 1));
        _columnsHistory.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
        _columnsHistory.put("resultPlain", new TableInfo.Column("resultPlain", "TEXT", true, 0, null, 1));
        _columnsHistory.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, 1));
        _columnsHistory.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        Set _foreignKeysHistory = new LinkedHashSet();
        Set _indicesHistory = new LinkedHashSet();
        TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        // Reads the actual columns, foreign keys and indices of `history` from the connection for
        // a whole-table equality check.
        TableInfo _existingHistory = TableInfo.read(connection, "history");
        if (!_infoHistory.equals(_existingHistory)) {
            // On the first mismatch the method returns at once, so later tables are not checked
            // and the message shows only this table's expected and found layouts.
            return new RoomOpenDelegate.ValidationResult(false, "history(fr.sydetia.abaque.data.HistoryEntity).\n Expected:\n" + _infoHistory + "\n Found:\n" + _existingHistory);
        }
        Map _columnsFavoriteConversions = new LinkedHashMap();
        _columnsFavoriteConversions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteConversions.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsFavoriteConversions.put("fromId", new TableInfo.Column("fromId", "TEXT", true, 0, null, 1));
        _columnsFavoriteConversions.put("toId", new TableInfo.Column("toId", "TEXT", true, 0, null, 1));
        _columnsFavoriteConversions.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        Set _foreignKeysFavoriteConversions = new LinkedHashSet();
        Set _indicesFavoriteConversions = new LinkedHashSet();
        // Expected index must match the one created in createAllTables: same name, unique, the
        // columns in this order and all ascending.
        _indicesFavoriteConversions.add(new TableInfo.Index("index_favorite_conversions_categoryId_fromId_toId", true, CollectionsKt.listOf(new String[]{"categoryId", "fromId", "toId"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
        TableInfo _infoFavoriteConversions = new TableInfo("favorite_conversions", _columnsFavoriteConversions, _foreignKeysFavoriteConversions, _indicesFavoriteConversions);
        TableInfo _existingFavoriteConversions = TableInfo.read(connection, "favorite_conversions");
        if (!_infoFavoriteConversions.equals(_existingFavoriteConversions)) {
            return new RoomOpenDelegate.ValidationResult(false, "favorite_conversions(fr.sydetia.abaque.data.FavoriteConversion).\n Expected:\n" + _infoFavoriteConversions + "\n Found:\n" + _existingFavoriteConversions);
        }
        Map _columnsRecentConversions = new LinkedHashMap();
        _columnsRecentConversions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentConversions.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        _columnsRecentConversions.put("fromId", new TableInfo.Column("fromId", "TEXT", true, 0, null, 1));
        _columnsRecentConversions.put("toId", new TableInfo.Column("toId", "TEXT", true, 0, null, 1));
        _columnsRecentConversions.put("input", new TableInfo.Column("input", "TEXT", true, 0, null, 1));
        _columnsRecentConversions.put("usedAt", new TableInfo.Column("usedAt", "INTEGER", true, 0, null, 1));
        Set _foreignKeysRecentConversions = new LinkedHashSet();
        Set _indicesRecentConversions = new LinkedHashSet();
        // Mirrors the unique index on `recent_conversions`; dropping or renaming it in
        // createAllTables would make this comparison fail.
        _indicesRecentConversions.add(new TableInfo.Index("index_recent_conversions_categoryId_fromId_toId", true, CollectionsKt.listOf(new String[]{"categoryId", "fromId", "toId"}), CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
        TableInfo _infoRecentConversions = new TableInfo("recent_conversions", _columnsRecentConversions, _foreignKeysRecentConversions, _indicesRecentConversions);
        TableInfo _existingRecentConversions = TableInfo.read(connection, "recent_conversions");
        if (!_infoRecentConversions.equals(_existingRecentConversions)) {
            return new RoomOpenDelegate.ValidationResult(false, "recent_conversions(fr.sydetia.abaque.data.RecentConversion).\n Expected:\n" + _infoRecentConversions + "\n Found:\n" + _existingRecentConversions);
        }
        Map _columnsRates = new LinkedHashMap();
        // `code` has primary-key position 1, which matches the `PRIMARY KEY(code)` clause in
        // createAllTables.
        _columnsRates.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        _columnsRates.put("perEuro", new TableInfo.Column("perEuro", "TEXT", true, 0, null, 1));
        Set _foreignKeysRates = new LinkedHashSet();
        Set _indicesRates = new LinkedHashSet();
        TableInfo _infoRates = new TableInfo("rates", _columnsRates, _foreignKeysRates, _indicesRates);
        TableInfo _existingRates = TableInfo.read(connection, "rates");
        if (!_infoRates.equals(_existingRates)) {
            return new RoomOpenDelegate.ValidationResult(false, "rates(fr.sydetia.abaque.data.RateEntity).\n Expected:\n" + _infoRates + "\n Found:\n" + _existingRates);
        }
        // Reached only when all four tables matched, so a valid result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, (String) null);
    }
}
