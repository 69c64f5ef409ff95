/*
 * Avatar with a fixed system background loaded once. Its check icon is fetched on each call and
 * shown only when the message is read; otherwise it is null.
 */
package avatar

import android.graphics.drawable.Drawable
import app.ContextResources
import com.elrino.R

data class SystemAvatarDrawable(private val resourceHelper: ContextResources) : AvatarDrawableProvider {

    private val background = resourceHelper.getDrawable(R.drawable.message_avatar_bg_system)

    override fun getBackground(isLastRead: Boolean): Drawable {
        return background!!
    }

    override fun getCheckIcon(isLastRead: Boolean): Drawable? {
        return if (isLastRead) resourceHelper.getDrawable(R.drawable.ic_check_blue) else null
    }

}
