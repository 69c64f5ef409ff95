/*
 * Supplies an avatar background and optional check icon by read state.
 */
package avatar

import android.graphics.drawable.Drawable

interface AvatarDrawableProvider {

    fun getBackground(isLastRead: Boolean) : Drawable

    fun getCheckIcon(isLastRead: Boolean) : Drawable?
}
