/*
 * Runs the basket checkout. placePayment shows progress and hands a place-payment basket action to
 * ServiceCallHandler, whose handler reports back through onMergeCompleted or onMergeFailed. On
 * success the merged basket items become a select-items-for-payment request loaded into the data
 * source. On failure progress is cleared and an error dialog appears.
 */
package payment.basket.flow

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.DialogHelper
import app.converter.ShoppingConverter
import app.request.SelectItemsForPaymentRequest
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import com.obvevex.rentalin.shopping.basket.BasketAction
import com.obvevex.rentalin.shopping.models.shopping.SelectItemsForPayment
import com.v2.payment.guest.PlacePaymentActionHandler
import datasource.UseCaseController
import datasource.UseCaseRequest
import payment.PaymentService
import presenter.PaymentPresenter
import service.ServiceCallHandler

class BelbeTiaPresenter(private val paymentService: PaymentService, private val context: Context,
                             private val selectItemsForPaymentDataSource: UseCaseController<SelectItemsForPaymentRequest, ClsSelectItemsForPaymentResponse>,
                             private val progressLiveData: MutableLiveData<Boolean>
):PaymentPresenter
{

  override fun placePayment() {
    // Products are copied into a new ArrayList before going into the action map under the
    // PLACE_PAYMENT_PRODUCTS key.
    val actionData = hashMapOf<String, Any>(Pair("PLACE_PAYMENT_PRODUCTS", ArrayList(paymentService.products)))
    // Progress turns on here, and showError is the only place in this class that turns it off.
    progressLiveData.value = true
    ServiceCallHandler(
      48, null, context,
      BasketAction(
        actionData,
        BasketAction.ActionType.ACTION_PLACEPAYMENT,
        PlacePaymentActionHandler(paymentService = paymentService,
          context = context, onMergeCompleted = ::onMergeCompleted, onMergeFailed = ::onMergeFailed )
      )
    )
  }

  private fun onMergeCompleted(list: ArrayList<ClsBasketItem>) {
    requestPayment(list)
  }


  private fun onMergeFailed() {
    showError()
  }

  private fun requestPayment(list: ArrayList<ClsBasketItem>) {
    // Converts the merged items to basket ids and sale codes. Each stays null in the request when
    // the converter returns null, and otherwise is copied into a list.
    val request = ShoppingConverter().toSelectItemsForPaymentRequest(SelectItemsForPayment(list)).run {
      SelectItemsForPaymentRequest(basketIds?.toList(), saleCodes?.toList())

    }
    selectItemsForPaymentDataSource.load(
      UseCaseRequest(
        request
      ))
  }

  private fun showError() {
    progressLiveData.value = false
    DialogHelper.showInfoDialog(context) {
      setMessage(R.string.errorUnexpected)
    }
  }
}
