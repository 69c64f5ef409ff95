package app.binding.adapters;

import android.widget.RatingBar;

/**
 * Binding helper for the rating of {@link android.widget.RatingBar} widgets.
 */
public class RatingBarBindingAdapter {
    /**
     * Sets the rating if it differs from the current one.
     *
     * @param view   The {@link RatingBar} instance.
     * @param rating The new rating value.
     */
    public static void setRating(RatingBar view, float rating) {
        // This is an exact float comparison, so any difference, however small, leads to a set.
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
