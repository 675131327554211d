// Stands in for the library's int table that ScrollAnchorState allocates with a capacity.
package unnamed;

public final class IndexTable {
    public IndexTable(int capacity) {
    }
}
