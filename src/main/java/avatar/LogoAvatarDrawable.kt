/*
 * Avatar with a fixed system background and a logo, both loaded once at construction and returned
 * the same for either read state; getBackground asserts that the background was found.
 */
package avatar

import android.graphics.drawable.Drawable
import app.ContextResources
import com.elrino.R

data class LogoAvatarDrawable(private val resourceHelper: ContextResources) : AvatarDrawableProvider {

    private val background = resourceHelper.getDrawable(R.drawable.message_avatar_bg_system)
    private val logo = resourceHelper.getDrawable(R.drawable.ic_logo_rentalin_square)

    override fun getBackground(isLastRead: Boolean): Drawable {
        return background!!
    }

    override fun getCheckIcon(isLastRead: Boolean): Drawable? {
        return logo
    }

}
