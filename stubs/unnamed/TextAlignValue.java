package unnamed;

import android.view.Gravity;

// Stand-in for androidx.compose.ui.text.style.TextAlign boxed as an object: 1 left, 2 right,
// 3 center, 4 justify, 5 start, 6 end.
public final class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }

    /** The android.view.Gravity that aligns a TextView's text the same way. */
    int gravity() {
        switch (value) {
            case 1:
                return Gravity.LEFT;
            case 2:
                return Gravity.RIGHT;
            case 3:
                return Gravity.CENTER_HORIZONTAL;
            case 6:
                return Gravity.END;
            default:
                // Justify (4) ends up here as start alignment, while Compose stretches justified
                // lines to both edges.
                return Gravity.START;
        }
    }
}
