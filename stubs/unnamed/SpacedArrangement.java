package unnamed;

import android.view.Gravity;

// Stand-in for Compose's Arrangement (Arrangement.Top, Arrangement.Start, Arrangement.spacedBy):
// the dp space between children and the gravity of the group along the main axis.
public final class SpacedArrangement {
    public static final SpacedArrangement TOP = new SpacedArrangement(0.0F, Gravity.TOP);
    public static final SpacedArrangement START = new SpacedArrangement(0.0F, Gravity.START);

    public final float space;
    public final int gravity;

    public SpacedArrangement(float space, int gravity) {
        this.space = space;
        this.gravity = gravity;
    }
}
