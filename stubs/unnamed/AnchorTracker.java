// Stands in for the tracker type a ScrollAnchorState is built with (no member of it is called).
package unnamed;

public interface AnchorTracker {
}
