package unnamed;

// Stands in for the library's path point type; no member of it is called.
public class PathPoint {
}
