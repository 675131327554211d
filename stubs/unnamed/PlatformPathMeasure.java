package unnamed;

import android.graphics.PathMeasure;

// Stands in for Compose's AndroidPathMeasure over an android PathMeasure.
public final class PlatformPathMeasure {
    public final PathMeasure measure = new PathMeasure();

    /** Appends the part of the measured path between the two distances to destination. */
    public boolean getSegment(float startDistance, float stopDistance, PlatformPath destination) {
        return measure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
