package app.binding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Binding helpers for {@link ImageView} instances.
 */
public class ImageViewBindingAdapter {
    /**
     * Sets a drawable on the image view.
     *
     * @param view The {@link ImageView} instance.
     * @param drawable The new drawable.
     */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        // A null drawable is passed on as it is, which clears the image.
        view.setImageDrawable(drawable);
    }
}
