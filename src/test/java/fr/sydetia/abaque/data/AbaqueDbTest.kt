/*
 * Checks the Room DAOs against an in-memory database: history order, one favorite per category and
 * unit triple with live re-emission, recent conversions replaced by their triple, and currency
 * rates replaced as a whole.
 */
package fr.sydetia.abaque.data

import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbaqueDbTest {
    /**
     * allowMainThreadQueries lets the blocking DAO calls run on the test thread; each test gets a
     * fresh database, closed afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AbaqueDb::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun historyListsNewestFirst() {
        val dao = db.historyDao()
        dao.insert(HistoryEntity(0, "1+1", "2", "2", "BASIC", 1000))
        dao.insert(HistoryEntity(0, "2^10", "1 024", "1024", "SCI", 2000))
        // The later entry, stamped 2000, comes first.
        assertEquals(listOf("2^10=1024 SCI", "1+1=2 BASIC"), dao.getAll().map { "${it.expression}=${it.resultPlain} ${it.mode}" })
    }

    @Test
    fun favoritesKeepOneRowPerTripleAndReemitOnWrites() = runBlocking {
        val dao = db.conversionDao()
        fun names(list: List<FavoriteConversion>) = list.map { "${it.categoryId}:${it.fromId}>${it.toId}" }
        val seen = Channel<List<String>>(Channel.UNLIMITED)
        // The watcher collects on the IO dispatcher into an unbounded channel, so each emission
        // can be awaited with a timeout; the first one is the empty table.
        val watcher = launch(Dispatchers.IO) { dao.observeFavorites().collect { seen.send(names(it)) } }
        assertEquals(emptyList<String>(), withTimeout(10_000) { seen.receive() })
        dao.addFavorite(FavoriteConversion(0, "length", "m", "ft", 1))
        assertEquals(listOf("length:m>ft"), withTimeout(10_000) { seen.receive() })
        // Once the watcher is cancelled, the later checks each read a single snapshot with
        // first().
        watcher.cancel()
        dao.addFavorite(FavoriteConversion(0, "mass", "kg", "lb", 2))
        dao.addFavorite(FavoriteConversion(0, "length", "m", "ft", 3))
        // Re-adding length:m>ft leaves two rows, not three, with mass first.
        assertEquals(listOf("mass:kg>lb", "length:m>ft"), names(dao.observeFavorites().first()))
        dao.removeFavorite("mass", "kg", "lb")
        assertEquals(listOf("length:m>ft"), names(dao.observeFavorites().first()))
    }

    @Test
    fun recentReplacesItsTripleWithTheLatestInput() = runBlocking {
        val dao = db.conversionDao()
        dao.recordRecent(RecentConversion(0, "length", "m", "ft", "1", 1))
        dao.recordRecent(RecentConversion(0, "mass", "kg", "lb", "5", 2))
        dao.recordRecent(RecentConversion(0, "length", "m", "ft", "3", 3))
        // The second length record replaces the first, keeps input 3 and lists before mass.
        assertEquals(listOf("length 3", "mass 5"), dao.observeRecents().first().map { "${it.categoryId} ${it.input}" })
    }

    @Test
    fun ratesReplacedAsAWhole() = runBlocking {
        val dao = db.rateDao()
        dao.replaceAll(listOf(RateEntity("USD", "1.08"), RateEntity("GBP", "0.85")))
        dao.replaceAll(listOf(RateEntity("USD", "1.10"), RateEntity("CHF", "0.95")))
        // GBP from the first batch is gone and USD holds the second value.
        assertEquals(setOf("USD=1.10", "CHF=0.95"), dao.observeRates().first().map { "${it.code}=${it.perEuro}" }.toSet())
    }
}
