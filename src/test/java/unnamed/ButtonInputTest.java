/*
 * Checks the sign key: each case sets a fresh CalculatorModel's display, invokes a ButtonInput
 * built with 3 on it, and compares the display afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import fr.sydetia.abaque.AbaqueApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ButtonInputTest {
    private static String toggleSign(String display) {
        AbaqueApp app = (AbaqueApp) RuntimeEnvironment.getApplication();
        // A new model per case, so no state carries over between assertions.
        CalculatorModel model = new CalculatorModel(app.settingsRepository(), app.preferences().historyDao());
        model.setDisplay(display);
        new ButtonInput(model, 3).invoke();
        return model.getDisplay();
    }

    @Test
    public void signKeyWrapsAndUnwrapsTheTrailingNumber() {
        // A trailing number is wrapped in (−, a trailing (− is removed with either decimal
        // separator, and on an empty display or after an operator only the sign goes in.
        assertEquals("12+(−3.5", toggleSign("12+3.5"));
        assertEquals("12+3,5", toggleSign("12+(−3,5"));
        assertEquals("−", toggleSign(""));
        assertEquals("5×(−", toggleSign("5×"));
        assertEquals("5×(", toggleSign("5×(−"));
    }
}
