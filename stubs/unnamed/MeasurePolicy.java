package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

// Stand-in for androidx.compose.ui.layout.MeasurePolicy of Box, Row and Column: instead of measuring,
// it names the Android layout that does the job (FrameLayout for a box, a horizontal or vertical
// LinearLayout for a row or column) with its gravity and the dp spacing between children.
public final class MeasurePolicy {
    static final int BOX = -1;

    /** BOX, LinearLayout.HORIZONTAL or LinearLayout.VERTICAL. */
    public final int orientation;
    /** android.view.Gravity flags for the children. */
    public final int gravity;
    /** Space between two children, in dp. */
    public final float spacing;

    public MeasurePolicy(int orientation, int gravity, float spacing) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    /**
     * createView never applies spacing, which Compose's spacedBy puts between children.
     */
    public ViewGroup createView(Context context) {
        if (orientation == BOX) {
            FrameLayout box = new FrameLayout(context);
            // This gravity positions only a foreground drawable, not the children.
            box.setForegroundGravity(gravity);
            return box;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        return layout;
    }
}
