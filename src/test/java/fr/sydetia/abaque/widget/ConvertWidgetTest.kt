/*
 * Places the conversion widget under Robolectric and drives it by tapping its keys, checking the
 * texts Glance renders after each tap. The single test walks the whole key set in one sequence, so
 * each assertion depends on what the previous taps left: amount edits, the direction swap,
 * category cycling, the currency category before and after a rate is stored, and finally the frame
 * tap that starts the main activity.
 */
package fr.sydetia.abaque.widget

import android.util.SizeF
import fr.sydetia.abaque.AbaqueApp
import fr.sydetia.abaque.MainActivity
import fr.sydetia.abaque.data.RateEntity
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConvertWidgetTest {
    /**
     * Runs before the test so the widget's work uses this test's application and not a WorkManager
     * kept from an earlier test.
     */
    @Before
    fun freshWorkManager() = PlacedWidget.forgetWorkManager()

    /** Title, amount and result of the large layout. */
    private fun PlacedWidget.display(vararg keys: String): List<String> {
        keys.forEach { tap(it) }
        // Only the first three texts are kept, which on the large layout are title, amount and
        // result; the smaller sizes below are read whole with texts().
        return texts().take(3)
    }

    @Test
    fun keysChangeAmountConversionAndDirection() {
        val widget = PlacedWidget(AbaqueConvertWidgetReceiver::class.java, SizeF(300f, 300f))
        assertEquals(listOf("Longueur", "1 m", "= 3.2808399 ft"), widget.display())
        // Setting size re-inflates the last rendering at the new size, so each size class shows
        // its own layout without a new update.
        widget.size = SizeF(120f, 50f)
        assertEquals(listOf("1 m", "= 3.2808399 ft"), widget.texts())
        widget.size = SizeF(200f, 120f)
        assertEquals(listOf("Longueur", "1 m", "⇄", "▸", "= 3.2808399 ft", "Touchez pour ouvrir Abaque"), widget.texts())
        widget.size = SizeF(300f, 300f)
        assertEquals(listOf("Longueur", "25 m", "= 82.020997 ft"), widget.display("C", "2", "5"))
        assertEquals(listOf("Longueur", "25 ft", "= 7.62 m"), widget.display("\u21c4"))
        assertEquals(listOf("Température", "25 °C", "= 77 °F"), widget.display("\u25b8"))
        // No rates stored: USD is not offered.
        assertEquals(listOf("Devises", "25", "= \u2014"), widget.display("\u25b8"))
        // The rate is written from its own thread and joined, so it is stored before the next tap
        // re-renders.
        thread { AbaqueApp.instance.preferences().rateDao().replaceAll(listOf(RateEntity("USD", "1.1"))) }.join()
        // Backspace turns 25 into 2, and with USD now stored the currency category has a target: 2
        // × 1.1 = 2.2.
        assertEquals(listOf("Devises", "2 EUR", "= 2.2 USD"), widget.display("\u232b"))
        assertEquals(listOf("Longueur", "2 m", "= 6.5616798 ft"), widget.display("\u25b8"))
        // C then backspace leaves the amount at 0 rather than empty.
        assertEquals(listOf("Longueur", "0 m", "= 0 ft"), widget.display("C", "\u232b"))
        widget.tap()
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
