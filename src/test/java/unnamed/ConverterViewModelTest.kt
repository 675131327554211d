/*
 * Exercises ConverterViewModel without a screen, on the application's real database and settings.
 * Each test waits with idleUntil for the model's start, then calls its setters and reads its state
 * values, converting the amount through shown as the screen would. Results that depend on the
 * database or DataStore, such as favourites or the remembered category, are polled for, since
 * those writes finish on other threads.
 */
package unnamed

import android.os.Looper
import fr.sydetia.abaque.AbaqueApp
import fr.sydetia.abaque.data.FavoriteConversion
import fr.sydetia.abaque.stub.RatesServer
import java.math.BigDecimal
import java.nio.file.Files
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConverterViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as AbaqueApp
    /**
     * A getter, so each read blocks for the latest stored settings.
     */
    private val settings get() = runBlocking { app.settingsRepository().settings.first() }

    // The view model's coroutines run on the main looper; the database and DataStore on their own threads.
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    // With no rates address set, the start's load ends in errorMessage.
    private fun started() = ConverterViewModel(app).also { vm -> idleUntil { vm.errorMessage.value != null } }

    // The amount in the from unit, converted to the to unit and formatted, as the screen shows it.
    private fun shown(vm: ConverterViewModel): String {
        val options = vm.currencyOptions
        // computeConversion gives the parsed amount and the from unit; the amount goes to the base
        // unit, then out into the to unit, and is formatted.
        val (amount, unit) = vm.computeConversion(options)!!
        return vm.formatResult(options.findItem(vm.toUnit.value as String)!!.fromBase((unit as CurrencyItem).toBase(amount as BigDecimal)))
    }

    @Test
    fun converterStateConvertsAndSwitches() {
        val vm = started()
        assertFalse(vm.isLoading.value as Boolean)
        // The starting pair gives 3.280839895, one metre in feet.
        assertEquals("3.280839895", shown(vm))
        vm.setCategory("temperature", true)
        vm.setCategory("length", true)
        assertEquals(listOf("length", "m", "ft"), listOf(vm.category.value, vm.fromUnit.value, vm.toUnit.value))
        // A compound amount: 5 ft 3 in is 63 in, and 63 × 0.0254 = 1.6002 m.
        vm.amountText.value = "5 ft 3 in"
        vm.setToUnit("m")
        assertEquals("1.6002", shown(vm))

        vm.selectConversion("mass", "kg", "lb")
        assertEquals(listOf("mass", "kg", "lb"), listOf(vm.category.value, vm.fromUnit.value, vm.toUnit.value))
        // The favourite is written from its own thread; isFavorite turns true once the model sees
        // the change.
        thread { app.preferences().conversionDao().addFavorite(FavoriteConversion(0, "mass", "kg", "lb", 1)) }.join()
        idleUntil { vm.isFavorite() }
        // The chosen category is stored, and a newly started model opens on it.
        idleUntil { settings.lastCategory == "mass" }
        assertEquals("mass", started().category.value)
    }

    @Test
    fun currencyRatesAreFetchedAndKeptOnFailure() {
        val file = folder.newFile("rates.json").toPath()
        Files.writeString(file, """{"base":"EUR","rates":{"GBP":0.85,"USD":1.08}}""")
        RatesServer(file).use { server ->
            runBlocking { app.settingsRepository().setRatesUrl(server.url()) }
            val vm = ConverterViewModel(app)
            idleUntil { (vm.ratesState.value as List<*>).size == 2 && vm.isLoading.value == false }
            vm.selectConversion("currency", "EUR", "USD")
            // EUR leads, and USD comes before GBP although the file lists GBP first.
            assertEquals(listOf("EUR", "USD", "GBP"), vm.currencyOptions.items.map { it.code })
            vm.amountText.value = "10"
            assertEquals("10.8", shown(vm))
            assertNull(vm.errorMessage.value)
        }
        // With the server closed a new model's fetch fails, yet the two stored rates remain.
        val vm = started()
        assertFalse(vm.isLoading.value as Boolean)
        assertEquals(2, runBlocking { app.preferences().rateDao().observeRates().first() }.size)
    }

    @Test
    fun categoriesRememberPairsAndIgnoreMissingUnits() {
        val vm = started()
        vm.setCategory("temperature", true)
        // Each category keeps its last pair, so temperature comes back as c → k.
        vm.setToUnit("k")
        vm.setCategory("length", true)
        vm.setCategory("temperature", true)
        assertEquals(listOf("c", "k"), listOf(vm.fromUnit.value, vm.toUnit.value))
        // Units the category lacks fall back to kg and lb.
        vm.selectConversion("mass", "m", "zz")
        assertEquals(listOf("kg", "lb"), listOf(vm.fromUnit.value, vm.toUnit.value))
        // No stored rates: the currency category offers EUR alone, for both ends.
        vm.selectConversion("currency", "USD", "GBP")
        assertEquals(listOf("EUR", "EUR"), listOf(vm.fromUnit.value, vm.toUnit.value))
    }
}
