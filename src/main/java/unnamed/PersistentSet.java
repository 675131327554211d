package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A read-only set view of a PersistentMap's keys. Size and contains come from the map, and
 * iteration starts at key.
 */
public final class PersistentSet extends AbstractSetBase implements Set, Collection, MappedMarker {

    public final Object key;
    public final Object value;
    public final PersistentMap map;

    public static final PersistentSet EMPTY;

    public PersistentSet(Object key, Object value, PersistentMap map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentSetIterator(this.key, this.map);
    }

    static {
        Marker empty = Marker.EMPTY;
        // The empty set uses Marker.EMPTY as both key and value, together with the empty map.
        EMPTY = new PersistentSet(empty, empty, PersistentMap.EMPTY);
    }
}
