package unnamed;

// Stands in for Compose's vector PathNode base class. The argument is the Kotlin default-argument
// mask of its (isCurve, isQuad) constructor; 3 leaves both at false, which no caller reads.
public abstract class PathSegment {
    public PathSegment(int defaultsMask) {
    }
}
