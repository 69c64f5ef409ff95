/*
 * Requires login before checkout by calling LoginListener.showLogin. It passes a dismiss listener,
 * a BasketAction that carries the basket items, a lambda and a false availability flag. The
 * BasketAction wraps the items under PLACE_PAYMENT_PRODUCTS with BasketMergeLoginListener as its
 * listener, so the merge can run after login. The dismiss listener refetches the basket only for a
 * logged-in user. The lambda stores the items captured in execute in PaymentObject and then opens
 * the address step.
 */
package app.belbetia

import android.content.DialogInterface

import app.elmemex.RalriToData
import callback.LoginListener
import app.ui.dialog.DialogDismissListener
import basket.checkout.BasketAddressNavigator
import basket.checkout.BasketItemConverter
import basket3.BasketLoader
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.rentalin.shopping.basket.BasketAction
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.util.UserLoginManager

class BasketLoginRoutingAction(
    private val loginFiredListener: LoginListener,
    private val addressNavigator: BasketAddressNavigator,
    private val converter: BasketItemConverter,
    private val bucketMergeBucketCompletedListener: BasketMergeLoginListener,
    private val dataController: BasketLoader
) : UserState {
    override fun execute() {
        val productsList = converter.getBasketItems() as ArrayList<ClsBasketItem>
        val objectMap: HashMap<String, Any> = HashMap()
        // This key must match the one BasketMergeLoginListener reads, and that listener acts only
        // when the value is a List.
        objectMap["PLACE_PAYMENT_PRODUCTS"] = productsList
        val basketAction = BasketAction(
            objectMap,
            BasketAction.ActionType.ACTION_PLACEPAYMENT,
            bucketMergeBucketCompletedListener
        )

        val availabilityForUserWithoutLogin = false
        loginFiredListener.showLogin(object : DialogDismissListener {
            override fun onDismiss(di: DialogInterface) {
                // If the dialog is dismissed without a logged-in user, the basket is not
                // refetched.
                if (UserLoginManager.isLoggedIn()) {
                    dataController.fetchBasket()
                }
            }
        }, basketAction, {
            proceedWithProducts(productsList)
        }, availabilityForUserWithoutLogin)
    }

    /**
     * These are the same steps as BasketAddressNavigationAction.execute: store the products first,
     * then navigate with index 4.
     */
    private fun proceedWithProducts(basketItemsWithoutLogin: ArrayList<ClsBasketItem>) {
        val paymentObject = PaymentObject.getNewInstance()
        paymentObject.products = basketItemsWithoutLogin
        addressNavigator.navigate(createAddressParams())
    }

    private fun createAddressParams(): RalriToData {
        return RalriToData().apply {
            index = 4
        }
    }
}
