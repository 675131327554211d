// Stands in for the container whose children ChildIterator walks (no member of it is called).
package unnamed;

public final class ChildContainer {
}
