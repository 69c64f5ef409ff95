/*
 * Shows a sticky product-detail bar inflated into itself. Once bind supplies a view model and
 * lifecycle owner, each priceText value the view model emits appears as a snackbar.
 */
package com.v2.ui.productdetail.sticky

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.elrino.databinding.ProductDetailStickyBinding
import app.productdetail2.ProductDetailViewModel
import app.ui.extensions.showSnackbar

class ProductDetailStickyView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding = ProductDetailStickyBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Relies on bind having set lifecycleOwner first, or the !! throws; with no view model set,
   * nothing is observed.
   */
  private fun observeMessages() {
    binding.viewModel?.priceText
        ?.observe(binding.lifecycleOwner!!) {
          showSnackbar(it, -1)
        }
  }

  fun bind(
    viewModel: ProductDetailViewModel,
    lifecycleOwner: LifecycleOwner
  ) {
    binding.viewModel = viewModel
    binding.lifecycleOwner = lifecycleOwner

    observeMessages()
  }
}
