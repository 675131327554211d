// Stands in for the source type ValueWrapper holds (no member of it is called).
package unnamed;

public interface ValueSource {
}
