/*
 * Read-only set whose membership and size come from a PersistentHashMap's keys, and whose
 * iteration starts from a stored key element. key, value and map are final, and no method here
 * changes them, so an instance keeps its contents. EMPTY is the shared instance built with
 * EndOfChain markers and an empty map.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentSet extends AbstractSet implements Set, Collection, KMappedMarker {

    public final Object key;
    public final Object value;
    public final PersistentHashMap map;

    public static final PersistentSet EMPTY;

    public PersistentSet(Object key, Object value, PersistentHashMap map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object element) {
        // Membership follows the map's key lookup, so the elements' equals and hashCode decide
        // whether an element is found.
        return ((Map) this.map).containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // A new iterator is made on each call, starting from key and reading the same map, so
        // separate iterations do not share a position.
        return new PersistentOrderedSetIterator(this.key, this.map);
    }

    static {
        // EndOfChain.INSTANCE is used for both key and value, so the empty set's iterator starts
        // at that marker.
        EndOfChain empty = EndOfChain.INSTANCE;
        // The empty set uses EndOfChain as both key and value, together with the empty map.
        EMPTY = new PersistentSet(empty, empty, PersistentHashMap.Companion.emptyOf$runtime_release());
    }
}
