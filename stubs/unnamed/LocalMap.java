package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Compose's PersistentCompositionLocalMap: the provided values, never changed in place.
public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final Map<CompositionLocalKey, Object> values;

    private LocalMap(Map<CompositionLocalKey, Object> values) {
        this.values = values;
    }

    /** This map with key set to value. */
    public LocalMap plus(CompositionLocalKey key, Object value) {
        HashMap<CompositionLocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }

    /** The provided value, or the key's default. */
    public Object get(CompositionLocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }
}
