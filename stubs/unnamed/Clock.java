// Stands in for the event store's wall clock (datatransport's Clock).
package unnamed;

public interface Clock {
    long getTime();
}
