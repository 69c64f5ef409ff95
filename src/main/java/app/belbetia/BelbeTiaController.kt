/*
 * Turns basket items into a select-items-for-payment request and sends it through
 * BasketOrderRemoteSource. On success it records the order in PaymentObject and continues with the
 * returned order code. The items are wrapped in SelectItemsForPayment, validated, converted by
 * ShoppingConverter, and then copied into the request class the remote source takes.
 * shoppingBasketLoading goes to LOADING before the call and back to IDLE on both outcomes, and
 * errors are posted to shoppingBasketError.
 */
package app.belbetia

import androidx.lifecycle.MutableLiveData

import app.callback.AppUtils
import app.converter.ShoppingConverter
import basket.checkout.BasketContinueByToggleNavigator
import basket3.BasketOrderRemoteSource
import com.obvevex.connection.requestclasses.ClsSelectItemsForPaymentRequest
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.obvevex.rentalin.shopping.models.request.shopping.SelectItemsForPaymentRequest
import com.obvevex.rentalin.shopping.models.shopping.SelectItemsForPayment
import datasource.UseCaseController.LoadState
import validation.ItemsValidator

class BelbeTiaController(
    private val useCase: BasketOrderRemoteSource,
    private val shoppingBasketLoading: MutableLiveData<LoadState>,
    private val shoppingBasketError: MutableLiveData<Throwable>,
    private val itemsValidator: ItemsValidator,
    private val basketConverter: ShoppingConverter,
    private val basketContinueByToggleNavigator: BasketContinueByToggleNavigator
) {

    fun placeOrder(products: List<ClsBasketItem>) {
        val selectedProductsToPurchasing =
            SelectItemsForPayment(products)
        // Validation runs before any loading state is set, so if validate throws, no request is
        // sent and the loading state is unchanged.
        itemsValidator.validate(selectedProductsToPurchasing)
        val request = basketConverter.toSelectItemsForPaymentRequest(selectedProductsToPurchasing)
        shoppingBasketLoading.setValue(LoadState.LOADING)
        useCase.execute(
            null,
            onSuccess = { data -> onPaymentSucceeded(data, products) },
            onFail = {
                shoppingBasketLoading.setValue(LoadState.IDLE)
                shoppingBasketError.setValue(it)
            },
            request = convertRequest(request)
        )
    }

    /**
     * Only basketIds and saleCodes are copied into the remote request class.
     */
    private fun convertRequest(request: SelectItemsForPaymentRequest): ClsSelectItemsForPaymentRequest {
        return ClsSelectItemsForPaymentRequest().apply {
            basketIds = request.basketIds
            saleCodes = request.saleCodes
        }
    }

    /**
     * The order matters here: loading is cleared and PaymentObject is filled before the navigator
     * proceeds with the order code.
     */
    private fun onPaymentSucceeded(response: ClsSelectItemsForPaymentResponse, products: List<ClsBasketItem>) {
        shoppingBasketLoading.setValue(LoadState.IDLE)
        AppUtils.sha512Hex(response.orderCode.toString())
        storePaymentObject(response, products)
        basketContinueByToggleNavigator.proceed(response.orderCode)
    }

    private fun storePaymentObject(
        response: ClsSelectItemsForPaymentResponse,
        products: List<ClsBasketItem>
    ) {
        // response.totalPrice is written to both price fields, so they start equal (for example
        // 150 and 150). The products are copied into a new ArrayList, so later changes to the
        // caller's list do not reach PaymentObject.
        PaymentObject.getNewInstance().apply {
            totalPrice = response.totalPrice
            totalPriceWithoutDelivery = response.totalPrice
            payPriceRequest.basket.orderCode = response.orderCode
            setProducts(ArrayList(products))
            productStoreTypeInternational = response.productStoreTypeInternational
        }
    }
}
