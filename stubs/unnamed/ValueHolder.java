// Stands in for the holder interface ValueWrapper implements (no member of it is called).
package unnamed;

public interface ValueHolder {
}
