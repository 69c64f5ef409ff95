package app.binding.adapters;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * A utility class for working with View tags.
 */
public class ViewTagUtil {
    // Fallback tag storage for platforms without keyed view tags
    private static final SparseArray<WeakHashMap<View,WeakReference<?>>> tagStore =
            new SparseArray<WeakHashMap<View,WeakReference<?>>>();

    /**
     * Gets the tag associated with a view.
     *
     * @param view  The view to get the tag from.
     * @param key   The key of the tag.
     * @return      The tag associated with a view.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getTag(View view, int key) {
        // From API level 14 on, the view's own keyed tag is used. Below it, tags live in tagStore,
        // looked up by tag key and then by view.
        if (Build.VERSION.SDK_INT >= SDK_ICE_CREAM_SANDWICH) {
            return (T) view.getTag(key);
        } else {
            // tagStore is static and shared across threads, so every read and write holds its
            // lock.
            synchronized (tagStore) {
                WeakHashMap<View,WeakReference<?>> tagMap = tagStore.get(key);
                if (tagMap == null) return null;

                WeakReference<?> tagRef = tagMap.get(view);
                if (tagRef == null) return null;

                // The view and the tag are both held weakly, so this may return null once the tag
                // has been collected, even though it was set.
                return (T) tagRef.get();
            }
        }
    }

    /**
     * Sets the tag associated with a view.
     *
     * @param view  The view to set the tag on.
     * @param tag   The tag to associate with the view.
     * @param key   The key of the tag.
     * @return      Any previous tag associated with the view. May be null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T setTag(View view, T tag, int key) {
        if (Build.VERSION.SDK_INT >= SDK_ICE_CREAM_SANDWICH) {
            T previousTag = (T) view.getTag(key);
            view.setTag(key, tag);
            return previousTag;
        } else {
            synchronized (tagStore) {
                WeakHashMap<View,WeakReference<?>> tagMap = tagStore.get(key);
                if (tagMap == null) {
                    tagMap = new WeakHashMap<View,WeakReference<?>>();
                    tagStore.put(key, tagMap);
                }

                WeakReference<T> previousTagRef;
                // A null tag removes the entry instead of storing a reference to null.
                if (tag == null) {
                    // Remove the mapping for the passed tag
                    previousTagRef = (WeakReference<T>) tagMap.remove(view);
                } else {
                    // Set the passed tag as the associated value for the passed view in the tagMap
                    previousTagRef =
                            (WeakReference<T>) tagMap.put(view, new WeakReference<T>(tag));
                }

                // The previous tag may also have been collected already, which yields null.
                if (previousTagRef == null) return null;
                return previousTagRef.get();
            }
        }
    }

    /**
     * The API level from which keyed view tags are read and written on the view directly.
     */
    private static final int SDK_ICE_CREAM_SANDWICH = 14;
}
