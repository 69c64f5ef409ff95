/*
 * Builds a collection avatar from the first letter of the collection's name, upper-cased for the
 * Turkish locale, drawn over a background chosen by whether the collection has products. The
 * background, text style and text color all switch on hasProduct. Background and letter drawable
 * are created once in the constructor, and the text color is set again on each foreground read.
 */
package app.collection.avatar

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import app.ContextResources
import app.TurkishLocale
import app.ui.text.TextViewDrawable
import com.elrino.R
import service.RequestThread

class CollectionItemAvatarProvider(
    private val resourceHelper: ContextResources,
    collectionName: String,
    private val hasProduct: Boolean
) : AvatarProvider {
    @DrawableRes
    private val backgroundRes: Int =
        if (hasProduct) R.drawable.collection_avatart_bg_has_product else R.drawable.collection_avatart_bg_has_no_product

    @StyleRes
    private val styleRes: Int =
        if (hasProduct) R.style.CollectionAvatarHasProduct else R.style.CollectionAvatarHasNoProduct
    override val background: Drawable? = resourceHelper.getDrawable(backgroundRes)

    /**
     * An empty name yields an empty title, and "istanbul" yields "İ" under Turkish upper-casing.
     */
    private val titleDrawable = TextViewDrawable(
        RequestThread.appContext,
        styleRes,
        collectionName.firstOrNull()?.toString()?.toUpperCase(TurkishLocale.locale) ?: ""
    )
    override val foreground: Drawable
        get() {
            val textColorRes = if (hasProduct) R.color.collection_avatar_title_has_product else R.color.collection_avatar_title_has_no_product
            titleDrawable.setTextColor(resourceHelper.getColor(textColorRes))
            return titleDrawable
        }

    /**
     * Equality and hashCode compare only resourceHelper and hasProduct, so two providers for
     * different collection names are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CollectionItemAvatarProvider

        if (resourceHelper != other.resourceHelper) return false
        return hasProduct == other.hasProduct
    }

    override fun hashCode(): Int {
        var result = resourceHelper.hashCode()
        result = 31 * result + hasProduct.hashCode()
        return result
    }
}
