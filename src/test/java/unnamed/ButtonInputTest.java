package unnamed;

import static org.junit.Assert.assertEquals;

import fr.sydetia.abaque.AbaqueApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonInputTest {
    private static CalculatorModel model() {
        AbaqueApp app = (AbaqueApp) RuntimeEnvironment.getApplication();
        return new CalculatorModel(app.settingsRepository(), app.preferences().historyDao());
    }

    private static String toggleSign(String display) {
        CalculatorModel model = model();
        model.setDisplay(display);
        new ButtonInput(model, 3).invoke();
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
        CalculatorModel model = model();
        model.appendInput("7");
        model.resultShown = true;
        new ButtonInput(model, 7).invoke();
        assertEquals("", model.getDisplay());
        assertEquals(false, model.resultShown);
    }
}
