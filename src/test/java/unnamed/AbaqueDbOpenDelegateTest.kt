/*
 * Checks how Room opens the database file. Each test opens it with Room, reopens the same file
 * with plain SQLiteDatabase to inspect or alter it, then opens with Room again. Setting the user
 * version to 0 between opens makes Room take its create path on an existing file. The first test
 * shows the existing tables then pass validation and the identity row is unchanged; the second,
 * that a table with a changed column type makes the open throw an IllegalStateException listing
 * the expected and found schemas.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import fr.sydetia.abaque.data.AbaqueDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbaqueDbOpenDelegateTest {
    private val context = RuntimeEnvironment.getApplication()
    private val file = context.getDatabasePath("abaque.db")

    /** Opens the file through Room (the first DAO call opens it), then closes it. */
    private fun openWithRoom() {
        // allowMainThreadQueries lets the DAO call run on the test thread; the file opens only
        // with that first call.
        val db = Room.databaseBuilder(context, AbaqueDb::class.java, file.path).allowMainThreadQueries().build()
        try {
            db.historyDao().getAll()
        } finally {
            db.close()
        }
    }

    /**
     * Opens the file read-write with no cursor factory and closes it once block returns, so Room
     * and this handle never hold it at the same time.
     */
    private fun <T> byHand(block: (SQLiteDatabase) -> T): T =
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use(block)

    /**
     * Each row becomes its columns joined with '|', ended when the cursor runs out; a one-column
     * query gives one string per row.
     */
    private fun rows(db: SQLiteDatabase, sql: String): List<String> = db.rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) } else null }.toList()
    }

    @Test
    fun newFileGetsTablesAndIdentityThenRevalidates() {
        openWithRoom()
        // The single row of room_master_table, its columns joined by '|' as rows() joins them.
        val identity = "42|70c29c7f32236c233efba19d4e523d07"
        byHand { db ->
            assertEquals(
                listOf("favorite_conversions", "history", "index_favorite_conversions_categoryId_fromId_toId",
                    "index_recent_conversions_categoryId_fromId_toId", "rates", "recent_conversions", "room_master_table"),
                rows(db, "SELECT name FROM sqlite_master WHERE name NOT LIKE 'sqlite_%' AND name != 'android_metadata' ORDER BY name"))
            // Room wrote its identity row when it created the tables.
            assertEquals(listOf(identity), rows(db, "SELECT * FROM room_master_table"))
            // Version 0 sends the next open through the create path: tables exist, so it validates them.
            db.version = 0
        }
        openWithRoom()
        // Validation passed on the existing tables and left the identity row as it was.
        byHand { db -> assertEquals(listOf(identity), rows(db, "SELECT * FROM room_master_table")) }
    }

    @Test
    fun tableChangedByHandFailsValidation() {
        openWithRoom()
        byHand { db ->
            db.execSQL("DROP TABLE rates")
            // Same table and key as before, but perEuro is declared REAL; the assertions below
            // show the expected schema has no REAL in it.
            db.execSQL("CREATE TABLE rates (code TEXT NOT NULL, perEuro REAL NOT NULL, PRIMARY KEY(code))")
            db.version = 0
        }
        val error = assertThrows(IllegalStateException::class.java) { openWithRoom() }
        val message = error.message!!
        // The message names table and entity, then the expected schema before Found: and the found
        // one after, with REAL only in the found part.
        assertTrue(message, message.contains("rates(fr.sydetia.abaque.data.RateEntity).\n Expected:\n"))
        assertTrue(message, !message.substringBefore("Found:").contains("REAL"))
        assertTrue(message, message.substringAfter("Found:").contains("type = 'REAL'"))
    }
}
