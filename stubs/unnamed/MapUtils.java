package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

// Stands in for kotlin.collections.MapsKt.mapOf: a map of the pairs, in their order.
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(KeyValuePair... pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = pairs[i].pair;
        }
        return MapsKt.mapOf(entries);
    }
}
