package app;

import java.util.Collection;

public class CollectionUtils2 {
    /**
     * Treats null the same as an empty collection, so callers need no separate null check.
     */
    public static <E> boolean isNullOrEmpty(Collection<E> list) {
        return list == null || list.isEmpty();
    }
}
