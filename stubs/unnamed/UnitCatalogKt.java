package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands in for kotlin.collections.CollectionsKt.listOf: a list of the array's elements (listOf)
// and a list of one element (singletonList).
public final class UnitCatalogKt {
    private UnitCatalogKt() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
