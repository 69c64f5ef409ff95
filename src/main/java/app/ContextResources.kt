/*
 * Reads typed Android resource values through a weakly held context, resolving that context again
 * on every call; equality and hashing follow whichever context is still referenced.
 */
package app

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Provides access to android resources through a weakly held context,
 * without having to pass contexts as parameters.
 */
class ContextResources(context: Context) {
    private val contextRef = WeakReference(context)
    /**
     * Every accessor goes through this getter, so once the context has been collected each of them
     * throws IllegalArgumentException.
     */
    private val context: Context get() = contextRef.get() ?: throw IllegalArgumentException(
        "context reference is collected by gc"
    )

    private val resources: Resources get() = context.resources

    fun getDimensionPixelSize(
        @DimenRes attrResId: Int,
    ) = resources.getDimensionPixelSize(attrResId)

    /**
     * Goes through ContextCompat, which applies the context's theme on newer API levels.
     */
    @ColorInt
    fun getColor(
        @ColorRes attrResId: Int,
    ) = ContextCompat.getColor(context, attrResId)

    fun getDrawable(@DrawableRes attrResId: Int): Drawable? =
        ContextCompat.getDrawable(context, attrResId)

    fun getInteger(@IntegerRes attrResId: Int) =
        resources.getInteger(attrResId)

    fun getString(@StringRes attrResId: Int): String {
        return resources.getString(attrResId)
    }

    /**
     * params fill the string resource's format specifiers, as with String.format.
     */
    fun getFormattedString(@StringRes attrResId: Int, vararg params: Any?): String {
        return resources.getString(attrResId, *params)
    }

    fun getStringArray(@ArrayRes attrResId: Int): Array<String> =
        resources.getStringArray(attrResId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextResources) return false

        // Compares the referents with equals; two instances whose contexts were both collected
        // compare equal, since both sides are null.
        if (contextRef.get() != other.contextRef.get()) return false

        return true
    }

    override fun hashCode(): Int {
        // Zero once the context is collected, matching the null-equals-null case in equals.
        var result = contextRef.get()?.hashCode() ?: 0
        return result
    }


}
