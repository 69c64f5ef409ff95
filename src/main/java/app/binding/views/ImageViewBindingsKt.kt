/*
 * Data-binding adapters for ImageView. loadImage turns a URL into a Glide request, optionally with
 * a placeholder, corner rounding, an error callback and a scale type. It stops early on an empty
 * URL, a destroyed Activity or a failed Glide lookup. Because requireAll is false, any attribute
 * left out of the layout arrives as null. The other adapters set a drawable, a drawable resource
 * or a color tint directly, and for resource ids they treat null and 0 as "leave unchanged".
 */
@file:JvmName("ImageViewBindingsKt")

package app.binding.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.GlideApp
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.v2.util.GlideRequestBuilder
import com.v2.util.GlideRequestManager

@SuppressLint("CheckResult")
@androidx.databinding.BindingAdapter(
    "app:imageUrl",
    "app:roundedCornerRadius",
    "app:placeholder",
    "app:onError",
    "app:scaleType",
    requireAll = false
)
fun ImageView.loadImage(imageUrl: String?,
                        @Px roundedCornerRadius: Int?,
                        @DrawableRes placeholder: Int?,
                        // return true prevents image target failure
                        onError: (() -> Boolean?)?,
                        scaleType: ScaleType?
) {
  // With no URL, no request is made and only the placeholder is shown, if one was bound.
  if (imageUrl.isNullOrEmpty()) {
    placeholder?.let({ setImageResource(it) })
    return
  }
  if (context is Activity) {
    // nothing is loaded into a destroyed activity
    if ((context as Activity).isDestroyed) {
      return
    }
  }
  val glide: GlideRequestManager
  try {
    // loading is skipped when Glide can't be obtained for this context
    glide = GlideApp.with(context)
  } catch (exception: Exception) {
    return
  }

  val requestBuilder: GlideRequestBuilder<Drawable> = glide.load(imageUrl)
  // A placeholder id of 0 is skipped here, so Glide shows no placeholder during the load.
  placeholder?.takeIf { it != 0 }?.let { requestBuilder.placeholder(it) }
  roundedCornerRadius?.let {
    // load bitmap with rounded corners
    requestBuilder.apply(RequestOptions.bitmapTransform(RoundedCorners(roundedCornerRadius)))
  }
  requestBuilder.listener(object : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
      // If no callback is bound, or it returns null, the result is true. True marks the failure as
      // handled for Glide.
      return onError?.invoke() ?: true
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
      // The cast holds because the request is started with into(this), an ImageView. The scale
      // type is applied only after the image arrives, so the placeholder keeps the view's existing
      // scale type. Returning false lets Glide go on and set the drawable on the view.
      scaleType?.let { (target as ImageViewTarget<Drawable>).view.scaleType = it }
      return false
    }
  }).into(this)

}

@androidx.databinding.BindingAdapter("app:srcDrawable")
fun setDrawable(imageView: ImageView, drawable: Drawable?) {
  // A null drawable clears the image.
  imageView.setImageDrawable(drawable)
}

@androidx.databinding.BindingAdapter("app:srcRes")
fun ImageView.setImageRes(@DrawableRes imageRes: Int?) {
  // A null or 0 id leaves the current image in place.
  imageRes?.takeIf { it != 0 }?.let { setImageResource(it) }
}

@androidx.databinding.BindingAdapter("android:tint")
fun ImageView.setImageTint(@ColorRes colorRes: Int?) {
  // The color resource becomes a single-color ColorStateList. A null or 0 id leaves any existing
  // tint as it is.
  if (colorRes != null && colorRes != 0) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
  }
}
