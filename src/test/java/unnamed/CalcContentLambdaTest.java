package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import fr.sydetia.abaque.AbaqueApp;
import fr.sydetia.abaque.data.HistoryEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalcContentLambdaTest {
    private static LinearLayout root() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
        return root;
    }

    private static CalculatorModel model() {
        AbaqueApp app = (AbaqueApp) RuntimeEnvironment.getApplication();
        return new CalculatorModel(app.settingsRepository(), app.preferences().historyDao());
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    @Test
    public void headerShowsMemoryMarkerDisplayAndMessage() {
        LinearLayout root = root();
        CalculatorModel model = model();
        UiComposerImpl.setContent(root, new CalcContentLambda(model, "= 3", root.getContext(), model.settings, 3));
        assertEquals(List.of("\u29c9", "\ud83d\udccb", "0", "= 3"), texts(root));

        model.appendInput("12");
        new ButtonAction(model, 22).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("M", "\u29c9", "\ud83d\udccb", "12", "= 3"), texts(root));
    }

    @Test
    public void historyEntryClickPutsItsExpressionBack() {
        LinearLayout root = root();
        CalculatorModel model = model();
        MutableState<Object> entries = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        UiComposerImpl.setContent(root, new CalcContentLambda(entries, error, root.getContext(), (HistoryActions) model::reuse, 4));
        assertEquals(List.of("Historique", "Chargement…"), texts(root));

        entries.setValue(CollectionsKt.listOf(new HistoryEntity(1, "2×3", "6", "6", "BASIC", 0L)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Historique", "2×3", "= 6"), texts(root));
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("2×3", model.getDisplay());
    }

    @Test
    public void unitRowsShowLabelsAndValues() {
        LinearLayout root = root();
        List<Pair<String, String>> rows = CollectionsKt.listOf(new Pair<>("Mètres", "1000"), new Pair<>("Kilomètres", "1"));
        UiComposerImpl.setContent(root, new CalcContentLambda(null, rows, null, root.getContext(), 7));
        assertEquals(List.of("Mètres", "1000", "Kilomètres", "1"), texts(root));
    }
}
