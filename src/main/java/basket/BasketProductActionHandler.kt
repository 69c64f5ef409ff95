/*
 * Handles the menu actions for one basket product. A click on an open product shows an options
 * bottom sheet, with this handler as its listener. The sheet's callbacks then report analytics and
 * call the repository to remove or watch a product. If the user is not logged in, watching goes
 * through the auth tab instead. That tab gets a BasketAction that routes back to onAction.
 */
package basket

import app.ClickAction
import app.NavigationManager
import app.di.basket.BasketProductListener
import app.factory.reporter.BasketReporter
import app.payment.di5.BasketDialogHelper
import basket2.BasketProductRepository
import collections.CollectionSelectionListener
import com.obvevex.rentalin.shopping.basket.BasketAction
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsPresenter
import com.v2.auth.dialogtabs.ui.AuthTabFragment
import com.v2.collections.list.CollectionsBottomSheetFragment
import com.v2.payment.basket.bottomsheet.basketitem.options.view.BasketItemOptionsBottomSheetFragment
import com.v2.payment.basket.model.BasketProductDataDto
import com.v2.util.UserLoginManager

/**
 * isLoggedIn defaults to the login state at construction time and is not re-read later, so this
 * instance keeps that value even if the user logs in afterwards.
 */
class BasketProductActionHandler(
    private val fragmentManager: NavigationManager,
    private val bottomSheetFragmentCompanion: BasketItemOptionsBottomSheetFragment.Companion,
    private val authTabFragmentCompanion: AuthTabFragment.Companion,
    private val dialogController: BasketDialogHelper,
    private val dataDto: BasketProductDataDto,
    private val dataController: BasketProductRepository,
    private val analyticsHelper: BasketReporter,
    private val isLoggedIn: Boolean = UserLoginManager.isLoggedIn()
) : ClickAction, BasketProductListener, BasketItemsPresenter.BasketActionListener {

    /**
     * Picking a collection reports the add-to-collections event and then removes the product from
     * the basket, so the product is moved out of the basket rather than copied.
     */
    private fun showCollectionsSheet(data: BasketProductDataDto) {
        val listener = object : CollectionSelectionListener {
            override fun onCollectionSelected(collectionTitle: String) {
                analyticsHelper.reportAddToCollections(
                    data.getProductId().toString(),
                    data.getTitle(),
                    collectionTitle,
                    data.getPriceDetails(),
                    data.getAmount()
                )
                dataController.removeFromBasket(data)
            }
        }
        val bottomSheet = CollectionsBottomSheetFragment.newInstance(
            data.getProductId().toString(),
            listener
        )
        // The !! throws if the navigation manager has no current child fragment manager when the
        // sheet is shown.
        bottomSheet.show(
            fragmentManager.currentChildFragmentManager!!,
            CollectionsBottomSheetFragment::class.java.simpleName
        )
    }

    /**
     * Reached through the BasketAction built in onProductRemoved; actionType and map are ignored,
     * and the product watched is this handler's own dataDto, not a passed-in one.
     */
    override fun onAction(
        actionType: BasketAction.ActionType?,
        map: HashMap<String, Any>?,
    ) {
        dataController.watchProduct(dataDto)
    }

    override fun onProceed() {}

    override fun onProductSelected(data: BasketProductDataDto) {
        showCollectionsSheet(data)
    }

    override fun onQuantityChanged(data: BasketProductDataDto) {
        // Nothing is reported or removed unless the confirm callback runs, and the removal event
        // is reported before the item leaves the basket.
        dialogController.showDeleteConfirmDialog {
            analyticsHelper.reportRemoveFromCart(
                data.getProductId().toString(),
                data.getTitle(),
                data.getPriceDetails(),
                data.getAmount()
            )
            dataController.removeFromBasket(data)
        }
    }

    override fun onProductRemoved(data: BasketProductDataDto) {
        // Logged-in users get the product reported and watched straight away; others are sent to
        // the auth tab.
        if (isLoggedIn) {
            analyticsHelper.reportAddToWatchList(
                data.getProductId().toString(),
                data.getTitle(),
                data.getPriceDetails(),
                data.getAmount()
            )
            dataController.watchProduct(data)
        } else {
            // The two nulls leave the action's other fields empty, while passing this lets the
            // auth flow call back into onAction.
            val basketAction = BasketAction(
                null,
                null,
                this
            )
            authTabFragmentCompanion.newInstance(
                basket = basketAction
            ).show(fragmentManager.mainFragmentManager, null)
        }
    }

    override fun onClick() {
        // Ignored when isClosed() is true, like the other click handlers.
        if(dataDto.isClosed()) {
            return
        }

        // Passing this as the sheet's listener is what ties the sheet's choices to this handler's
        // callbacks.
        bottomSheetFragmentCompanion.create(
            dataDto,
            this
        ).show(
            fragmentManager.mainFragmentManager,
            null
        )
    }
}
