package app.binding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

/**
 * Conversions from color values.
 */
public class ColorBindingAdapter {

    /**
     * Creates a {@link ColorStateList} for a color value.
     *
     * @param color The color value.
     * @return A {@link ColorStateList} instance populated with the color.
     */
    public static ColorStateList createColorStateList(int color) {
        // The resulting list holds this single color for every state.
        return ColorStateList.valueOf(color);
    }

    /**
     * Creates a {@link ColorDrawable} for a color value.
     *
     * @param color The color value.
     * @return A {@link ColorDrawable} instance populated with the color.
     */
    public static ColorDrawable createColorDrawable(int color) {
        // Each call returns a new drawable, so no drawable is shared between views.
        return new ColorDrawable(color);
    }
}
