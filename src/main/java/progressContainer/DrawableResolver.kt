package progressContainer

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Turns a drawable resource id into its drawable in the given context's theme, vector and
 * state-list drawables included. Null when the id names no drawable.
 */
object DrawableResolver {

    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? =
        AppCompatResources.getDrawable(context, resId)

    fun resolve(context: Context, @DrawableRes resId: Int): Drawable? = getDrawable(context, resId)
}
