/*
 * Renders the converter screen into a plain activity and operates it as a person would: clicking
 * the view that shows a label and typing into fields found by hint, idling the main looper after
 * each step. show builds a fresh ConverterViewModel, sets the screen content and waits until the
 * rates fetch has ended, with or without error. The tests then read every non-editable text in
 * layout order and compare slices of that list. Currency tests serve rates from a local file
 * through RatesServer after pointing the settings' rates address at it.
 */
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
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ConverterScreenTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as AbaqueApp
    private lateinit var root: LinearLayout

    /**
     * Polls done while idling the main looper and sleeping 5 ms so database and network threads
     * can progress; after 10 s it fails, showing the current texts.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on ${texts()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Pre-order walk: a parent comes before its children, so texts arrive in layout order.
     */
    private fun views(view: View = root): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Field contents are left out; they are read through field instead.
     */
    private fun texts() = views().filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    /**
     * Climbs from a text to its nearest clickable ancestor, or null past the root.
     */
    private fun clickable(view: View?): View? = if (view == null || view.isClickable) view else clickable(view.parent as? View)

    // Presses the clickable view that shows label, as a person would.
    private fun press(label: String) {
        // The first text with that label that has a clickable ancestor is pressed; firstNotNullOf
        // throws if none has.
        views().filterIsInstance<TextView>().filter { it.text.toString() == label }.firstNotNullOf { clickable(it) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun field(hint: String) = views().filterIsInstance<EditText>().first { it.hint == hint }

    private fun type(keys: String, hint: String = "Montant") {
        // Clears the field, then appends one character at a time with idling between; the field is
        // looked up again for each key rather than kept.
        field(hint).setText("")
        for (key in keys) {
            field(hint).append(key.toString())
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // The screen of a new view model, once its start (the rates fetch) has ended.
    private fun show(): ConverterViewModel {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        root = LinearLayout(activity).also { activity.setContentView(it) }
        val model = ConverterViewModel(app)
        UiComposerImpl.setContent(root, ConverterScreen.content(model, activity))
        // Loading ends with either an error message or a non-empty rates list; with no rates
        // address set it is the error.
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
        // Swapping gives °F → °C, and the to unit is then changed to K, so the pair becomes °F →
        // K.
        press("⇄")
        press("Vers : °C")
        press("K")
        // Leaving and coming back restores pair and amount: 100 °F is (100 − 32) × 5/9 + 273.15 =
        // 310.9277778 K.
        press("Longueur")
        assertTrue(texts().contains("De : m"))
        press("Température")
        assertEquals("310.9277778 K", texts()[texts().indexOf("kelvin") + 1])

        // Starring saves °F → K; it is listed under Favoris once the database write comes back,
        // and pressing it from another category reopens the pair.
        press("☆")
        idleUntil { texts().containsAll(listOf("★", "Favoris", "°F → K")) }
        press("Longueur")
        press("°F → K")
        assertTrue(texts().containsAll(listOf("De : °F", "Vers : K", "★")))
    }

    @Test
    fun recentsReopenTheirPairWithTheirAmount() {
        show()
        press("Température")
        type("37")
        press("Longueur")
        // Waits until both pairs are listed under Récents, each followed by its category.
        idleUntil { texts().takeLast(5) == listOf("Récents", "m → ft", "Longueur", "°C → °F", "Température") }
        press("°C → °F")
        // Pressing the recent restores the units read on either side of ⇄ and the amount 37.
        assertEquals(listOf("De : °C", "Vers : °F", "37"), listOf(texts()[texts().indexOf("⇄") - 1], texts()[texts().indexOf("⇄") + 1], field("Montant").text.toString()))
    }

    @Test
    fun helpButtonOpensTheHelpText() {
        show()
        press("?")
        // The help dialog's message includes a compound amount as an example.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("5 ft 3 in"))
    }

    @Test
    fun searchListsMatchingUnitsOfEveryCategoryAndPicksOne() {
        val model = show()
        type("MILE", "Rechercher")
        // MILE matches lower-case mile units across categories, so the search ignores case; each
        // unit is followed by its category name.
        assertEquals(listOf("mile", "Longueur", "mile carré", "Surface", "mile par heure", "Vitesse", "miles par gallon US", "Carburant",
            "miles par gallon UK", "Carburant"), texts().drop(texts().indexOf("?") + 1))
        press("Température")
        press("mile")
        // Picking a result switches to its category, makes it the from unit and clears the search
        // field.
        assertEquals(listOf("length", "De : mi", ""), listOf(model.category.value, texts()[texts().indexOf("⇄") - 1], field("Rechercher").text.toString()))
    }

    @Test
    fun currencyListsAndConvertsByFetchedRates() {
        val file = folder.newFile("rates.json").toPath()
        // Rates are per euro: 10 EUR is 10.8 USD and 8.5 GBP.
        Files.writeString(file, """{"base":"EUR","rates":{"GBP":0.85,"USD":1.08}}""")
        RatesServer(file).use { server ->
            runBlocking { app.settingsRepository().setRatesUrl(server.url()) }
            show()
            press("Devises")
            type("10")
            // The result sits three texts after the to unit's label.
            assertEquals("10.8 USD", texts()[texts().indexOf("Vers : USD") + 3])
            press("Vers : USD")
            assertTrue(texts().containsAll(listOf("EUR", "GBP", "USD", "8.5 GBP")))
        }
    }

    @Test
    fun rowsShowTheFetchErrorOrNoResult() {
        val model = show()
        press("Devises")
        // No rates address is set, so the currency rows show the fetch error text; an unreadable
        // amount shows Aucun résultat.
        assertTrue(texts().contains(model.errorMessage.value))
        press("Longueur")
        type("abc")
        assertTrue(texts().contains("Aucun résultat"))
    }
}
