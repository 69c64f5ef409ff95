/*
 * Shows an undo snackbar after a basket product is removed, using the repository's selected
 * product for the image and for the undo action.
 */
package app.payment.di5

import app.ContextResources
import basket2.BasketProductRepository
import com.elrino.R
import com.v2.payment.basket.BasketFragment
import snackbar.SnackBarBuilder

class TaldeLorSnackBar(
        private val basketFragment: BasketFragment, private val resourceHelper: ContextResources,
        private val snackBarHelper: SnackBarBuilder, private val productDataController: BasketProductRepository) {

    // The tick icon is shown only when the product has no image
    val snackIcon: Int?
        get() = if (productDataController.selectedProduct?.getImage() == null) {
                R.drawable.ic_basket_snack_tick
            } else null

    fun showRemoveSnackBar() {
        // The snackbar attaches to the parent fragment's view. requireParentFragment and
        // requireView throw if the fragment has no parent or that view does not exist yet. Undo
        // calls addToBasket on the repository.
        snackBarHelper.buildSnackBar(basketFragment.requireParentFragment().requireView(),
                resourceHelper.getString(R.string.basket_product_action_remove),
                productDataController.selectedProduct?.getImage(),
                snackIcon,
                resourceHelper.getString(R.string.basket_product_action_undo),
                actionColorResId = R.color.basket_remove_undo_color,
                anchorView = basketFragment.getAnchorView(),
                actionCallback = productDataController::addToBasket).show()
    }
}
