package app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class CollectionUtils2 {
    /**
     * Treats null the same as an empty collection, so callers need no separate null check.
     */
    public static <E> boolean isNullOrEmpty(Collection<E> list) {
        return list == null || list.isEmpty();
    }

    /** A new, modifiable list of the given items, in order. */
    @SafeVarargs
    public static <E> ArrayList<E> listOf(E... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
