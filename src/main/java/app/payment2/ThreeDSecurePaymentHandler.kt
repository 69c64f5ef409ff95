/*
 * Runs a two-step 3D Secure card payment through ServiceCaller. onSecureComplete sends an init
 * request (289) built from the stored pay-price request, keeps the response and calls
 * startThreeDSecure. Once the secure dialog is shown, the web view POSTs the response's values to
 * its URL. The redirect's query parameters and the client token then go out as the pay request
 * (290), whose result reaches the callback as a credit-card payment.
 */
package app.payment2

import android.content.Context
import android.net.Uri
import com.elrino.R
import com.obvevex.connection.requestclasses.ClsPayPriceRequest
import com.obvevex.connection.responseclasses.ClsPayPriceResponse
import com.obvevex.rentalin.shopping.payment.PaymentHandler
import com.obvevex.rentalin.shopping.payment.ThreeDSecureBase
import com.v2.model.payment.Init3dPaymentWithPosRequest
import com.v2.model.payment.Init3dPaymentWithPosResponse
import com.v2.model.payment.Pay3dPaymentWithPosRequest
import extensions.orFalse
import payment.PaymentService
import service.ServiceCallback
import service.ServiceCaller
import service.ServiceFailure
import service.ServiceSuccess

class ThreeDSecurePaymentHandler(val paymentContext: Context?, clsPayPriceRequest: ClsPayPriceRequest?, primaryFlag: Boolean, secondaryFlag: Boolean, paymentCallback: PaymentHandler.PaymentCallback?) : ThreeDSecureBase(paymentContext, clsPayPriceRequest, primaryFlag, secondaryFlag, paymentCallback) {

    /**
     * Set only in the init request's success callback; onSecureDialogShown and onRedirectUrl read
     * it, so calling either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var init3dPaymentWithPosResponse: Init3dPaymentWithPosResponse

    override fun onSecureDialogShown() {
        val url = init3dPaymentWithPosResponse.url
        // String.toByteArray encodes with UTF-8, giving the raw POST body that postUrl expects.
        val postValues = init3dPaymentWithPosResponse.postValues.toByteArray()
        webView.postUrl(url, postValues)
    }

    override fun onRedirectUrl(redirectUrl: String?) {
        val parsedParams = HashMap<String, String>()
        val uri = Uri.parse(redirectUrl)
        for (param in uri.queryParameterNames) {
            // A parameter without a value is stored as an empty string, so the map never holds
            // null; getQueryParameter returns only the first value of a repeated name.
            val value = uri.getQueryParameter(param) ?: ""
            parsedParams[param] = value
        }
        val clientToken = init3dPaymentWithPosResponse.clientToken
        ServiceCaller.requestWithBody(290, Pay3dPaymentWithPosRequest(clientToken, parsedParams), object : ServiceCallback {
            override fun getContext(): Context {
                // paymentContext is nullable; !! throws if the handler was built without a
                // context.
                return paymentContext!!
            }

            override fun onServiceSuccess(serviceSuccess: ServiceSuccess?): Boolean {
                PaymentService.getInstance().setThreeDSelected(true)
                // The response data is cast to ClsPayPriceResponse, and 3D selection is recorded
                // in PaymentService before the callback learns of the payment.
                callback.onPaymentMethodSelected(serviceSuccess?.data as ClsPayPriceResponse, PaymentHandler.PaymentMethod2.PAYMENT_METHOD_CREDITCARD, getContext())
                return true
            }

            override fun onServiceFail(serviceFailure: ServiceFailure?): Boolean {
                showPaymentError(serviceFailure)
                return false
            }
        })
    }

    override fun onSecureComplete() {
        val it = payPriceRequest
        val addressId = it.basket.addressId
        val creditCard = it.creditCard
        val selectedInstallment = it.installment
        val orderCode = it.basket.orderCode
        // promotionId stays null when the basket has none; otherwise it is sent as its string
        // form.
        val promotionId = it.basket.promotionId?.toString()
        val cardPoint = it.cardPoint
        ServiceCaller.requestWithBody(289, Init3dPaymentWithPosRequest(addressId, creditCard, selectedInstallment, orderCode, promotionId, cardPoint), object : ServiceCallback {
            override fun getContext(): Context {
                return paymentContext!!
            }

            override fun onServiceSuccess(serviceSuccess: ServiceSuccess?): Boolean {
                // Stored before startThreeDSecure so the later dialog and redirect steps find the
                // URL, post values and client token.
                init3dPaymentWithPosResponse = serviceSuccess?.data as Init3dPaymentWithPosResponse
                startThreeDSecure()
                return true
            }

            override fun onServiceFail(serviceFailure: ServiceFailure?): Boolean {
                showPaymentError(serviceFailure)
                return false
            }

        })
    }

    /**
     * Hides the dialog before reporting the error. A null or blank server message falls back to
     * the generic 3D retry text.
     */
    private fun showPaymentError(failure: ServiceFailure?) {
        if(dialog?.isShowing.orFalse()) {
            dialog.hide()
        }
        val errorMessage = failure?.message
        if (errorMessage.isNullOrBlank()) {
            callback.onError(context.getString(R.string.error3dTryAgain))
        } else {
            callback.onError(errorMessage)
        }
    }
}
