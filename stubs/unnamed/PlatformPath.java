package unnamed;

import android.graphics.Path;

// Stands in for Compose's AndroidPath: a Compose path over an android Path.
public final class PlatformPath {
    public final Path path;

    public PlatformPath(Path path) {
        this.path = path;
    }

    public void reset() {
        path.reset();
    }

    /** Appends other's contours to target. */
    public static void addPath(PlatformPath target, PlatformPath other) {
        target.path.addPath(other.path);
    }
}
