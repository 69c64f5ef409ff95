/*
 * Avatar for a message from a user: the sender's first character, upper-cased with the
 * TurkishLocale locale, over a background that differs by read state. The same text drawable is
 * reused and recoloured on every getCheckIcon call.
 */
package avatar

import android.content.Context
import android.graphics.drawable.Drawable
import app.ContextResources
import app.TurkishLocale
import app.ui.text.TextViewDrawable
import com.elrino.R

data class AcronymAvatarDrawable(
    private val resourceHelper: ContextResources,
    private val messageFrom: CharSequence,
    private val context: Context) : AvatarDrawableProvider {

    /**
     * messageFrom[0] throws on an empty sender, so construction needs at least one character.
     */
    private val acronymDrawable = TextViewDrawable(
        context, R.style.AvatarAcronymText,
        messageFrom[0].toString().toUpperCase(TurkishLocale.locale)
    )

    override fun getBackground(isLastRead: Boolean): Drawable {
        return resourceHelper.getDrawable(
            if (isLastRead) R.drawable.message_avatar_bg_user_read
            else R.drawable.message_avatar_bg_user_unread
        )!!
    }

    override fun getCheckIcon(isLastRead: Boolean): Drawable? {
        acronymDrawable.setTextColor(
            resourceHelper.getColor(
                if (isLastRead) R.color.brown_grey
                else R.color.gg_blue
            )
        )
        return acronymDrawable
    }

}
