/*
 * Runs the widgets' key handler directly on an in-memory MutablePreferences, with no Android
 * needed. press builds one CalcKeyHandler per key and invokes it on the same prefs, so keys pile
 * up within a test as taps on a placed widget would. The assertions show modes 0 and 1 editing the
 * calculator's EXPR and the converter's INPUT, and modes 2 and 3 moving IDX and toggling SWAP.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import fr.sydetia.abaque.widget.AbaqueCalcWidget
import fr.sydetia.abaque.widget.AbaqueConvertWidget
import org.junit.Assert.assertEquals
import org.junit.Test

/** The widgets' key rules, run on a MutablePreferences as Glance's updateAppWidgetState runs them. */
class CalcKeyHandlerTest {
    /**
     * Shared by every press in one test; JUnit builds a new instance per test, so each test starts
     * empty.
     */
    private val prefs = mutablePreferencesOf()

    private fun press(mode: Int, vararg keys: String): MutablePreferences {
        // Each key gets its own handler; all state lives in prefs.
        for (key in keys) CalcKeyHandler(key, null, mode).invoke(prefs, null)
        return prefs
    }

    private fun expr(vararg keys: String) = press(0, *keys)[AbaqueCalcWidget.EXPR]

    @Test
    fun operatorsStartWithMinusOnlyAndReplaceEachOther() {
        // On an empty expression + is ignored and − accepted; a later operator replaces an earlier
        // one, and after ( only − is taken.
        assertEquals("", expr("+"))
        assertEquals("\u2212", expr("\u2212"))
        assertEquals("5\u00d7", expr("C", "5", "+", "\u00d7"))
        assertEquals("(\u22122", expr("C", "(", "+", "\u2212", "2"))
    }

    @Test
    fun commaStartsANumberAtMostOnce() {
        // A comma with no digit before it is written as 0,.
        assertEquals("0,", expr(","))
        assertEquals("0,5+0,", expr("5", ",", "+", ","))
        // Continues from the line above: 0 goes after 0, and the second comma of that number is
        // ignored.
        assertEquals("0,5+0,0", expr("0", ","))
        // After ) a comma adds nothing.
        assertEquals("(2)", expr("C", "(", "2", ")", ","))
    }

    @Test
    fun parenthesesAndPercentNeedWhatTheyClose() {
        // ) with nothing open and % with nothing before it are ignored, as is a ) beyond the open
        // count.
        assertEquals("", expr(")", "%"))
        assertEquals("(2)", expr("(", "2", ")", ")"))
        assertEquals("(2)%", expr("%"))
    }

    @Test
    fun equalsClosesParenthesesAndIgnoresAnIncompleteEntry() {
        // = on an empty expression keeps it empty and marks no result.
        press(0, "=")
        assertEquals("", prefs[AbaqueCalcWidget.EXPR])
        assertEquals(false, prefs[AbaqueCalcWidget.JUST])
        // = closes both open parentheses before evaluating, 2 + 3 × 2 = 8, while PREV keeps the
        // expression as typed, unclosed.
        assertEquals("8", expr("(", "2", "+", "3", "\u00d7", "(", "1", "+", "1", "="))
        assertEquals("(2+3\u00d7(1+1", prefs[AbaqueCalcWidget.PREV])
        // A trailing operator is dropped before evaluating, so 5+ gives 5.
        assertEquals("5", expr("C", "5", "+", "="))
        // After a result a digit starts a new entry, an operator goes on from the result.
        assertEquals("7", expr("7"))
        assertEquals("5+", expr("C", "5", "+", "=", "+"))
        // After a result a comma also starts a new entry, 0,.
        assertEquals("0,", expr("=", ","))
    }

    @Test
    fun amountKeysCapAndReplace() {
        // Fifteen digits typed, fourteen kept: the amount stops growing at 14 digits.
        assertEquals("12345678901234", press(1, "C", *"123456789012345".map { it.toString() }.toTypedArray())[AbaqueConvertWidget.INPUT])
        // A leading 0 is replaced by the next digit.
        assertEquals("7", press(1, "C", "0", "7")[AbaqueConvertWidget.INPUT])
        assertEquals("0,", press(1, "C", ",", ",")[AbaqueConvertWidget.INPUT])
        assertEquals("0", press(1, "\u232b")[AbaqueConvertWidget.INPUT])
    }

    @Test
    fun nextWrapsAndSwapTogglesForTheRecordedVariantOnly() {
        // From 0, two presses with an empty variant reach 2 and a third wraps to 0, so the cycle
        // has three entries.
        press(2, "", "")
        assertEquals(2, prefs[AbaqueConvertWidget.IDX])
        press(2, "")
        assertEquals(0, prefs[AbaqueConvertWidget.IDX])
        // After two plain presses at 2, a press with variant dark yields 1 rather than wrapping to
        // 0.
        press(2, "", "", "dark")
        assertEquals(1, prefs[AbaqueConvertWidget.IDX])
        press(3, "dark")
        assertEquals(true, prefs[AbaqueConvertWidget.SWAP])
        assertEquals(1, prefs[AbaqueConvertWidget.IDX])
        press(3, "dark")
        assertEquals(false, prefs[AbaqueConvertWidget.SWAP])
        // Swapping with variant "" after dark leaves SWAP true and IDX at 0; the next plain press
        // at 2 moves to 1 and clears SWAP.
        press(3, "dark", "")
        assertEquals(0, prefs[AbaqueConvertWidget.IDX])
        assertEquals(true, prefs[AbaqueConvertWidget.SWAP])
        press(2, "")
        assertEquals(1, prefs[AbaqueConvertWidget.IDX])
        assertEquals(false, prefs[AbaqueConvertWidget.SWAP])
    }
}
