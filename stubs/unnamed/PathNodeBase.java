package unnamed;

// Stands in for the library base class that holds path data with its points.
public class PathNodeBase {
    public final PathData pathData;
    public final PathPoint[] points;

    public PathNodeBase(PathData pathData, PathPoint[] points) {
        this.pathData = pathData;
        this.points = points;
    }
}
