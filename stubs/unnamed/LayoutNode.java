package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.HashMap;
import java.util.Map;

// Stands in for Compose UI's LayoutNode: its layout direction and the composition-local values its
// nodes read. Nothing here measures, so invalidating its measurements changes nothing.
public final class LayoutNode {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final Map<LayoutKey, Object> locals = new HashMap<>();

    public void invalidateMeasurements() {
    }
}
