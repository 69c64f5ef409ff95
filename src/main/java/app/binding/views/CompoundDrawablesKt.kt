/*
 * Extension functions that read or replace one compound drawable of a TextView while keeping the
 * other three. Reads and writes go through the two Compat helpers, which use start/end
 * (layout-direction-relative) slots on API 17+ and left/right slots below it.
 */
package app.binding.views

import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.TextView

fun TextView.getBottomDrawable(): Drawable? {
  val drawables = getCompoundDrawablesCompat()
  return drawables[3]
}

fun TextView.getEndDrawable(): Drawable? {
  val drawables = getCompoundDrawablesCompat()
  return drawables[2]
}

fun TextView.getStartDrawable(): Drawable? {
  val drawables = getCompoundDrawablesCompat()
  return drawables[0]
}

fun TextView.getTopDrawable(): Drawable? {
  val drawables = getCompoundDrawablesCompat()
  return drawables[1]
}

/**
 * The array order is start (or left), top, end (or right), bottom, which is why the getters above
 * use indices 0 to 3.
 */
fun TextView.getCompoundDrawablesCompat(): Array<Drawable?> {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
    compoundDrawablesRelative
  } else {
    compoundDrawables
  }
}

fun TextView.setStartDrawable(drawable: Drawable?) {
  // The other three slots are read back and passed in unchanged, so only the start slot changes.
  setCompoundDrawablesCompat(start = drawable,
      top = getTopDrawable(),
      end = getEndDrawable(),
      bottom = getBottomDrawable())
}

fun TextView.setEndDrawable(drawable: Drawable?) {
  setCompoundDrawablesCompat(start = getStartDrawable(),
      top = getTopDrawable(),
      end = drawable,
      bottom = getBottomDrawable())
}

fun TextView.setCompoundDrawablesCompat(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
    // The WithIntrinsicBounds variants size each drawable to its intrinsic width and height, so
    // callers need not set bounds.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
  } else {
    setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
  }
}
