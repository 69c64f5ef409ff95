/*
 * Supplies a fixed add-collection icon as the avatar foreground with no background, resolved once
 * when the provider is built.
 */
package app.collection.avatar

import android.graphics.drawable.Drawable
import app.ContextResources
import com.elrino.R

data class AddCollectionAvatarProvider(private val resourceHelper: ContextResources) : AvatarProvider {
    override val background: Drawable?
        get() = null

    private val addIcon = resourceHelper.getDrawable(R.drawable.ic_add_collection)!!
    override val foreground: Drawable
        get() = addIcon
}
