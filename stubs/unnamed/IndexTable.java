// Stands in for the library's int table that ScrollAnchorState allocates with a capacity.
package unnamed;

public final class IndexTable {
    public final int[] values;

    public IndexTable(int capacity) {
        values = new int[capacity];
    }
}
