package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.HashMap;
import java.util.Map;

// Stands in for Compose UI's LayoutNode: its layout direction, the composition-local values its
// nodes read, and whether it must be measured again.
public final class LayoutNode {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final Map<LayoutKey, Object> locals = new HashMap<>();
    public boolean measurePending;

    public void invalidateMeasurements() {
        measurePending = true;
    }
}
