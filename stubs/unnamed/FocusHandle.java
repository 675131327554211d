package unnamed;

import android.view.View;

// Stand-in for androidx.compose.ui.focus.FocusManager: clears the focus of a screen's views.
public final class FocusHandle {
    private final View root;

    public FocusHandle(View root) {
        this.root = root;
    }

    public void clearFocus() {
        View focused = root.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
