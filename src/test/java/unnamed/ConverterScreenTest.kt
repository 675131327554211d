package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import fr.sydetia.abaque.AbaqueApp
import fr.sydetia.abaque.stub.RatesServer
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConverterScreenTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as AbaqueApp
    private lateinit var root: LinearLayout

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on ${texts()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun views(view: View = root): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts() = views().filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    // Presses the clickable view that shows label, as a person would.
    private fun press(label: String) {
        var view: View = views().filterIsInstance<TextView>().first { it.text.toString() == label }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(keys: String) {
        views().filterIsInstance<EditText>().single().setText("")
        for (key in keys) {
            views().filterIsInstance<EditText>().single().append(key.toString())
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // The screen of a new view model, once its start (the rates fetch) has ended.
    private fun show(): ConverterViewModel {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        root = LinearLayout(activity).also { activity.setContentView(it) }
        val model = ConverterViewModel(app)
        UiComposerImpl.setContent(root, ConverterScreen.content(model, activity))
        idleUntil { model.isLoading.value == false && (model.errorMessage.value != null || (model.ratesState.value as List<*>).isNotEmpty()) }
        return model
    }

    @Test
    fun convertsSwapsRemembersPairsAndMarksFavorites() {
        show()
        press("Température")
        type("100")
        // The to unit's row first, then the category's other units.
        assertEquals(listOf("De : °C", "⇄", "Vers : °F", "☆", "degré Fahrenheit", "212 °F", "degré Celsius", "100 °C", "kelvin", "373.15 K"),
            texts().drop(texts().indexOf("De : °C")).take(10))
        press("⇄")
        press("Vers : °C")
        press("K")
        press("Longueur")
        assertTrue(texts().contains("De : m"))
        press("Température")
        assertEquals("310.9277778 K", texts()[texts().indexOf("kelvin") + 1])

        press("☆")
        idleUntil { texts().containsAll(listOf("★", "Favoris", "°F → K")) }
        press("Longueur")
        press("°F → K")
        assertTrue(texts().containsAll(listOf("De : °F", "Vers : K", "★")))
    }

    @Test
    fun currencyListsAndConvertsByFetchedRates() {
        val file = folder.newFile("rates.json").toPath()
        Files.writeString(file, """{"base":"EUR","rates":{"GBP":0.85,"USD":1.08}}""")
        RatesServer(file).use { server ->
            runBlocking { app.settingsRepository().setRatesUrl(server.url()) }
            show()
            press("Devises")
            type("10")
            assertEquals("10.8 USD", texts()[texts().indexOf("Vers : USD") + 3])
            press("Vers : USD")
            assertTrue(texts().containsAll(listOf("EUR", "GBP", "USD", "8.5 GBP")))
        }
    }

    @Test
    fun rowsShowTheFetchErrorOrNoResult() {
        val model = show()
        press("Devises")
        assertTrue(texts().contains(model.errorMessage.value))
        press("Longueur")
        type("abc")
        assertTrue(texts().contains("Aucun résultat"))
    }
}
