/*
 * Drives CalculatorModel through its public calls with the application's real settings repository
 * and history DAO, checking display, message and memory after each step. Each test builds its
 * model through typed, which appends the whole expression as one input, then chains evaluate,
 * edits and mode or settings changes, so every assertion depends on the state the earlier calls
 * left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import fr.sydetia.abaque.AbaqueApp;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculatorModelTest {
    private static CalculatorModel typed(String expression) {
        AbaqueApp app = (AbaqueApp) RuntimeEnvironment.getApplication();
        CalculatorModel model = new CalculatorModel(app.settingsRepository(), app.preferences().historyDao());
        model.appendInput(expression);
        return model;
    }

    @Test
    public void afterAResultAnOperatorContinuesAndADigitStartsAnew() {
        CalculatorModel model = typed("7+8");
        // 15 is shown; ×2 continues from it, while the later 4 replaces the result 30.
        model.evaluate();
        model.appendInput("×2");
        assertEquals("15×2", model.getDisplay());
        model.evaluate();
        model.appendInput("4");
        assertEquals("4", model.getDisplay());
        // Deleting the lone digit leaves an empty display.
        model.deleteLast();
        assertEquals("", model.getDisplay());
    }

    @Test
    public void aFailedEvaluationKeepsTheExpressionAndShowsTheEngineMessage() {
        CalculatorModel model = typed("2+");
        model.evaluate();
        assertEquals("2+", model.getDisplay());
        // evaluate keeps 2+ on screen and message returns the engine's text; typing 1 clears
        // errorState and message previews the result.
        assertEquals("Nombre ou parenthèse attendu", model.message());
        model.appendInput("1");
        assertNull(model.errorState.getValue());
        assertEquals("= 3", model.message());
    }

    @Test
    public void memoryAddsAndSubtractsTheDisplayedValue() {
        CalculatorModel model = typed("2×3");
        model.addToMemory(1);
        model.setDisplay("1");
        // 6 added, then 1 subtracted, leaves 5; the incomplete 2+ adds nothing, and recalling on
        // an empty display shows 5.
        model.addToMemory(-1);
        assertEquals(new BigDecimal("5"), model.memory());
        model.setDisplay("2+");
        model.addToMemory(1);
        assertEquals(new BigDecimal("5"), model.memory());
        model.setDisplay("");
        model.recallMemory();
        assertEquals("5", model.getDisplay());
        model.clearMemory();
        assertEquals(BigDecimal.ZERO, model.memory());
    }

    @Test
    public void settingsAndModeShapeTheResult() {
        CalculatorModel model = typed("2÷3");
        // Four decimal places and radians: 2÷3 rounds to 0.6667 and sin(π÷6) gives 0.5.
        model.settings.setValue(new CalcSettings(4, AngleMode.RAD, null, null));
        model.evaluate();
        assertEquals("0.6667", model.getDisplay());
        model.setDisplay("sin(π÷6)");
        model.evaluate();
        assertEquals("0.5", model.getDisplay());
        // In PROG mode a product beyond the int range stays exact, and 7÷2 truncates to 3.
        model.setMode(CalcMode.PROG);
        model.setDisplay("12345678901×100");
        model.evaluate();
        assertEquals("1234567890100", model.getDisplay());
        model.setDisplay("7÷2");
        model.evaluate();
        assertEquals("3", model.getDisplay());
    }
}
