package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import fr.sydetia.abaque.AbaqueApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeypadLambdaTest {
    @Test
    public void digitRowKeysReachTheModel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        activity.setContentView(row);
        AbaqueApp app = (AbaqueApp) RuntimeEnvironment.getApplication();
        CalculatorModel model = new CalculatorModel(app.settingsRepository(), app.preferences().historyDao());
        KeypadLambda digits = new KeypadLambda(model, 3);
        UiComposerImpl.setContent(row, (composer, changed) -> digits.invoke(LayoutScope.INSTANCE, composer, 0));

        assertEquals(4, row.getChildCount());
        Button eight = (Button) row.getChildAt(1);
        assertEquals("8", eight.getText().toString());
        eight.performClick();
        row.getChildAt(3).performClick();
        assertEquals("8×", model.getDisplay());

        // The display change composes the row again; its keys still reach the same model.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, row.getChildCount());
        row.getChildAt(0).performClick();
        assertEquals("8×7", model.getDisplay());
    }
}
