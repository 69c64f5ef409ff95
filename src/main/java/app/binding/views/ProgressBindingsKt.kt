/*
 * Binds an integer to ProgressBar.progress. The bar clamps the value to its own min and max range.
 */
@file:JvmName("ProgressBindingsKt")

package app.binding.views

import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

@BindingAdapter("app:progress")
fun ProgressBar.setProgressValue(progressVal: Int) {
  progress = progressVal

}
