package unnamed;

// Stands in for the library base class that holds path data with its points.
public class PathNodeBase {
    public PathNodeBase(PathData pathData, PathPoint[] points) {
    }
}
