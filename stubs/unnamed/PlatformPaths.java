package unnamed;

import android.graphics.Path;

// Stands in for Compose's Path() factory on Android.
public final class PlatformPaths {
    private PlatformPaths() {
    }

    public static PlatformPath create() {
        return new PlatformPath(new Path());
    }
}
