/*
 * Drives the calculator widget through PlacedWidget: keys, resizing into each layout, and the tap
 * that opens the app. display taps keys and returns the first two texts, which the large layout
 * shows as the line above and the main line.
 */
package fr.sydetia.abaque.widget

import android.util.SizeF
import fr.sydetia.abaque.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalcWidgetTest {
    @Before
    fun freshWorkManager() = PlacedWidget.forgetWorkManager()

    /** The two display lines of the large layout (the line above, then the main line). */
    private fun PlacedWidget.display(vararg keys: String): List<String> {
        keys.forEach { tap(it) }
        return texts().take(2)
    }

    @Test
    fun keysShowPreviewResultErrorsAndOpenTheApp() {
        val widget = PlacedWidget(AbaqueCalcWidgetReceiver::class.java, SizeF(300f, 300f))
        // A blank line above stands in for the absent preview.
        assertEquals(listOf(" ", "0"), widget.display())
        assertEquals(listOf("= 15", "7+8"), widget.display("7", "+", "8"))
        // = moves the expression up with a trailing = and makes the result the main line.
        assertEquals(listOf("7+8 =", "15"), widget.display("="))
        // Resizing keeps the state; the smallest layout shows only the two lines, and the medium
        // one adds a title and a tap hint.
        widget.size = SizeF(120f, 50f)
        assertEquals(listOf("7+8 =", "15"), widget.texts())
        widget.size = SizeF(200f, 120f)
        assertEquals(listOf("Calculatrice", "7+8 =", "15", "Touchez pour ouvrir"), widget.texts())
        widget.size = SizeF(200f, 200f)
        assertEquals(listOf("7+8 =", "15", "C", "⌫", "7"), widget.texts().take(5))
        widget.size = SizeF(300f, 300f)
        assertEquals(listOf(" ", "0"), widget.display("\u232b"))
        assertEquals(listOf("2\u00f70", "Division par zéro"), widget.display("2", "\u00f7", "0", "="))
        assertEquals(listOf(" ", "0"), widget.display("C"))
        assertEquals(listOf("= 5", "(2+3"), widget.display("(", "2", "+", "3"))
        // % right after an operator changes nothing.
        assertEquals(listOf("= 5", "(2+3+"), widget.display("+", "%"))
        // tap with no key taps the surface, which starts MainActivity.
        widget.tap()
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
