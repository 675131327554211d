package unnamed;

// Stands in for the library's path data type; no member of it is called.
public class PathData {
}
