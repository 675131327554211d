/*
 * A concrete PathNodeBase that passes its path data and point array straight to the superclass.
 */
package unnamed;

public final class PathNodeArray extends PathNodeBase {
    public PathNodeArray(PathData pathData, PathPoint[] pathPointArray) {
        super(pathData, pathPointArray);
    }
}
