/*
 * Mutable anchor state: an anchor index and offset that start at -1, a size, a callback, a slot
 * table and a tracker.
 */
package unnamed;

public final class ScrollAnchorState {
    public AnchorCallback callback;
    public int size;
    public final IndexTable slots = new IndexTable(23);
    public int anchorIndex = -1;
    public int anchorOffset = -1;
    public final AnchorTracker tracker;

    public ScrollAnchorState(AnchorTracker tracker) {
        this.tracker = tracker;
    }
}
