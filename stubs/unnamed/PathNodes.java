package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.vector.PathParserKt;

import java.util.List;

// Stands in for Compose's List<PathNode>.toPath(target) on a PlatformPath: Compose's own
// conversion, writing into the target's android Path.
public final class PathNodes {
    private PathNodes() {
    }

    public static void toPath(List pathNodes, PlatformPath target) {
        PathParserKt.toPath(pathNodes, AndroidPath_androidKt.asComposePath(target.path));
    }
}
