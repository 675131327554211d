package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

// Stands in for androidx.sqlite.SQLite.execSQL: runs one SQL statement on the connection.
public final class SqlExecutor {
    private SqlExecutor() {
    }

    public static void execute(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
