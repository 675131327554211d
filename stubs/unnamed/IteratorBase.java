// Stands in for the library's base class of ChildIterator (no member of it is called).
package unnamed;

public abstract class IteratorBase {
}
