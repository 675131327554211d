// Stands in for the callback type a ScrollAnchorState holds (no member of it is called).
package unnamed;

public interface AnchorCallback {
}
