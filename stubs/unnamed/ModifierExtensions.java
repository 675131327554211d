package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

// Stand-in for Compose's clickable-with-callback modifier: a click on the view calls callback with
// the clicked view.
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static UiModifier withCallback(UiModifier modifier, Function1<Object, ?> callback) {
        return modifier.then(new UiModifier() {
            @Override
            public void applyTo(View view, ViewGroup parent, LinearLayout.LayoutParams params) {
                view.setOnClickListener(callback::invoke);
            }
        });
    }
}
