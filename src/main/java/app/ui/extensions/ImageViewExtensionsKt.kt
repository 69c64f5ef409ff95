/*
 * Loads an image from a URL into an ImageView through Glide, showing the placeholder drawable
 * until the image arrives.
 */
package app.ui.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.GlideUtils

fun ImageView.loadImage(url: String, @DrawableRes placeholder: Int) {
    val glide = GlideUtils.getGlideFromContext(context)

    glide
        .load(url)
        .placeholder(placeholder)
        .into(this)
}
