/*
 * Builds its views by hand: a bar of three buttons above a vertical container, screen, whose
 * content show replaces. Each screen is a composable body from CalculatorScreen or
 * ConverterScreen, mounted with UiComposerImpl.setContent. The previous composition is disposed
 * first, so only one is live at a time. A single CalculatorModel, built from the app's settings
 * and history DAO, backs both the calculator and the history screen. An entry reused from history
 * therefore lands in the calculator that is shown next.
 */
package fr.sydetia.abaque;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;

import unnamed.CalculatorModel;
import unnamed.CalculatorScreen;
import unnamed.ConverterScreen;
import unnamed.ConverterViewModel;
import unnamed.UiComposerImpl;

/**
 * The launcher activity; the widgets open it too. A row of buttons picks the screen (calculator,
 * converter, history) shown below it; the calculator comes first.
 */
public class MainActivity extends Activity {
    private CalculatorModel model;
    private LinearLayout screen;
    private UiComposerImpl shown;
    private Function2<Object, Object, Object> converterBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbaqueApp app = (AbaqueApp) getApplication();
        model = new CalculatorModel(app.settingsRepository(), app.preferences().historyDao());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.addView(button("Calculatrice", view -> showCalculator()));
        bar.addView(button("Convertisseur", view -> show(converter())));
        // loadHistory runs on every visit, before the screen is built. Choosing an entry passes it
        // to model.reuse, then switches back to the calculator.
        bar.addView(button("Historique", view -> {
            model.loadHistory();
            show(CalculatorScreen.history(model, this, (context, entry) -> {
                model.reuse(context, entry);
                showCalculator();
            }));
        }));
        root.addView(bar);
        screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        root.addView(screen);
        setContentView(root);
        showCalculator();
    }

    @Override
    protected void onDestroy() {
        // onCreate ends with showCalculator, so a composition exists to dispose here.
        shown.dispose();
        super.onDestroy();
    }

    private Button button(String label, View.OnClickListener onClick) {
        Button button = new Button(this);
        button.setText(label);
        button.setAllCaps(false);
        button.setOnClickListener(onClick);
        return button;
    }

    private void showCalculator() {
        show(CalculatorScreen.calculator(model, this));
    }

    private void show(Function2<Object, Object, Object> body) {
        // The null check matters only on the first call, the one made from onCreate.
        if (shown != null) {
            shown.dispose();
        }
        shown = UiComposerImpl.setContent(screen, body);
    }

    // The converter screen (unnamed.ConverterScreen): one view model and one body for the activity.
    @SuppressWarnings("unchecked")
    private Function2<Object, Object, Object> converter() {
        if (converterBody == null) {
            converterBody = ConverterScreen.content(new ConverterViewModel(getApplication()), this);
        }
        return converterBody;
    }
}
