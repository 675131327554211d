package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalculatorKeyActionTest {
    private static String toggleSign(String display) {
        CalculatorModel model = new CalculatorModel();
        model.setDisplay(display);
        new CalculatorKeyAction(model, 3).invoke();
        return model.getDisplay();
    }

    @Test
    public void signKeyWrapsAndUnwrapsTheTrailingNumber() {
        assertEquals("12+(−3.5", toggleSign("12+3.5"));
        assertEquals("12+3,5", toggleSign("12+(−3,5"));
        assertEquals("−", toggleSign(""));
        assertEquals("5×(−", toggleSign("5×"));
        assertEquals("5×(", toggleSign("5×(−"));
    }

    @Test
    public void clearKeyEmptiesTheDisplay() {
        CalculatorModel model = new CalculatorModel();
        model.appendInput("7");
        model.resultShown = true;
        new CalculatorKeyAction(model, 7).invoke();
        assertEquals("", model.getDisplay());
        assertEquals(false, model.resultShown);
    }
}
