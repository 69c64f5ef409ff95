/*
 * Opens the detail screen for one product by handing a new ProductDetailFragment for that id to
 * the NavigationManager.
 */
package app.payment.di5

import app.NavigationManager
import com.v2.ui.productdetail.ProductDetailFragment

class ProductDetailNavigator (
        private val fragmentManager: NavigationManager
){
  fun openProductDetail(productId: String){
      fragmentManager.showFragment(ProductDetailFragment.newInstance(productId), true)
  }
}
