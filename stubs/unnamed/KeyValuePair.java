package unnamed;

import kotlin.Pair;

// Stands in for kotlin.Pair: the key and value of one map entry, given to MapUtils.mapOf.
public final class KeyValuePair {
    public final Pair pair;

    public KeyValuePair(Object first, Object second) {
        this.pair = new Pair(first, second);
    }
}
