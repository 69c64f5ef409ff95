/*
 * Pairs an optional background with a required foreground drawable for avatars.
 */
package app.collection.avatar

import android.graphics.drawable.Drawable

interface AvatarProvider{
    val background: Drawable?
    val foreground: Drawable
}
