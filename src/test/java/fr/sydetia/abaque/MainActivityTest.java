/*
 * Drives the calculator activity under Robolectric with Run's press and settle helpers and checks
 * what the display, header and history show after key sequences. Texts are read in layout order
 * and sliced between known labels, so a change in those labels or their order breaks the helpers
 * before any assertion.
 */
package fr.sydetia.abaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private View root;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume; every later press and text
        // read searches its content view.
        root = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        Run.settle(root);
    }

    private void press(String... labels) {
        for (String label : labels) {
            assertTrue(label, Run.press(root, label));
        }
    }

    /** Presses the controls showing labels, then gives the display and the line under it. */
    private List<String> shown(String... labels) {
        press(labels);
        List<String> texts = Run.texts(root);
        // The display's texts start after the header's paste control and stop at the first MC or
        // AND after it; if neither follows, get throws.
        int end = texts.indexOf("\ud83d\udccb") + 1;
        while (!texts.get(end).equals("MC") && !texts.get(end).equals("AND")) {
            end++;
        }
        return texts.subList(texts.indexOf("\ud83d\udccb") + 1, end);
    }

    /** The header's markers: memory "M", then DEG or RAD. */
    private List<String> header() {
        List<String> texts = Run.texts(root);
        // The markers sit between the DEG/RAD switch and the copy control; an empty list means no
        // memory and no angle unit.
        return texts.subList(texts.indexOf("DEG/RAD") + 1, texts.indexOf("\u29c9"));
    }

    /** The texts below the screen buttons. */
    private List<String> screen() {
        List<String> texts = Run.texts(root);
        return texts.subList(3, texts.size());
    }

    @Test
    public void keysGiveResultsAnsAndErrors() {
        assertEquals(List.of("0"), shown());
        // While typing, the line under the expression previews its value.
        assertEquals(List.of("7+8", "= 15"), shown("7", "+", "8"));
        assertEquals(List.of("15"), shown("="));
        // ans stands for the last result, 15, so ans−1 previews 14.
        assertEquals(List.of("ans\u22121", "= 14"), shown("ans", "\u2212", "1"));
        assertEquals(List.of("ans\u2212"), shown("\u232b"));
        // ± on 2 inserts an opening parenthesis and a minus sign; the preview writes -2 with an
        // ASCII minus.
        assertEquals(List.of("(\u22122", "= -2"), shown("AC", "2", "\u00b1"));
        // = on a division by zero keeps the expression and shows the message in place of the
        // result.
        assertEquals(List.of("(\u22122\u00f70", "Division par zéro"), shown("\u00f7", "0", "="));
        // The header's actions copy the display and paste it back; AC takes the message away.
        assertEquals(List.of("0"), shown("\u29c9", "AC"));
        assertEquals(List.of("(\u22122\u00f70"), shown("\ud83d\udccb"));
    }

    @Test
    public void typedExpressionFieldPutsItsTextOnTheDisplay() {
        press("7");
        // Affichage opens a field prefilled with the display's text, next to the ✓ button.
        assertEquals(List.of("7", "= 7", "7", "\u2713"), shown("Affichage"));
        // No control shows the expression, so press types it into the field; ✓ then puts it on the
        // display.
        assertEquals(List.of("(2+3)\u00d74", "= 20"), shown("(2+3)\u00d74", "\u2713"));
        assertEquals(List.of("20"), shown("="));
        press("Historique");
        assertEquals(List.of("Historique", "(2+3)\u00d74", "= 20"), screen());
    }

    @Test
    public void modesSwitchKeypadsAndTheAngleSetting() {
        press("Scientifique");
        assertEquals(List.of("DEG"), header());
        // 2 xʸ 10 gives 2¹⁰ = 1024.
        assertEquals(List.of("1024"), shown("2", "x\u02b8", "1", "0", "="));
        press("DEG/RAD");
        assertEquals(List.of("RAD"), header());
        press("Programmeur");
        assertEquals(List.of(), header());
        // 6 AND 3 is 110 & 011 = 010, that is 2.
        assertEquals(List.of("2"), shown("6", "AND", "3", "="));
        press("Basique");
        assertFalse(Run.texts(root).contains("AND"));
    }

    @Test
    public void memoryKeysAndMarker() {
        press("5", "M+", "M+");
        assertEquals(List.of("M"), header());
        assertEquals(List.of("10", "= 10"), shown("AC", "MR"));
        // M− subtracts the displayed 10, leaving 0 in memory, and the marker goes away.
        press("M\u2212");
        assertEquals(List.of(), header());
        press("M+");
        assertEquals(List.of("M"), header());
        press("MC");
        assertEquals(List.of(), header());
    }

    @Test
    public void historyListsResultsNewestFirstAndBringsOneBack() {
        press("Historique");
        assertEquals(List.of("Historique", "Aucun calcul pour l’instant"), screen());
        press("Calculatrice", "7", "+", "8", "=", "2", "\u00d7", "3", "=", "Historique");
        // Entries list newest first, each as expression then result.
        assertEquals(List.of("Historique", "2\u00d73", "= 6", "7+8", "= 15"), screen());
        // Pressing an entry brings it back to the display with its preview.
        assertEquals(List.of("7+8", "= 15"), shown("7+8"));
    }
}
