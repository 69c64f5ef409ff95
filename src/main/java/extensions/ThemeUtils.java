package extensions;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Reads values from a theme.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The drawable the theme gives for the attribute, or null when it gives none. */
    public static Drawable getThemeDrawable(Resources.Theme theme, Context context, int attr) {
        TypedArray values = theme.obtainStyledAttributes(new int[]{attr});
        Drawable drawable = values.getDrawable(0);
        values.recycle();
        return drawable;
    }
}
