/*
 * Runs a Masterpass purchase from the payment screen and sends each outcome to the right place.
 * pay builds a request with PurchaseInitRequestFactory, runs MasterpassPurchaseInitUseCase, and
 * hands the PurchaseInitResult to handleInitResult. A success goes straight to the express
 * controller. A verification need first registers fragment result listeners and then opens a
 * phone, bank or 3D sheet, whose answer goes to the OTP or 3D controller. An error with an init
 * response goes to the controller chosen by its express pay type; otherwise a message is posted to
 * payActionError.
 */
package payment.masterpass2

import androidx.lifecycle.MutableLiveData
import app.checkout.di2.MasterpassInitResponse
import app.masterpass3.ResponseCode
import app.payment.masterpass.MasterpassExpressPayController
import app.payment.masterpass2.MasterpassPaymentController
import app.payment.provider.MasterpassOtpPayController
import cardtek.masterpass.response.ServiceResult
import com.elrino.R
import com.v2.masterpass.model.MasterpassLogAction
import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.data.PaymentAuthType
import com.v2.payment.v2.paymentcontroller.masterpass.MasterpassWebViewFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment
import datasource.ContentStream
import network.GenericError2
import network.NetworkResult

class MasterpassPaymentPurchaseController(
    private val paymentFragment: PaymentFragment,
    private val payActionLoadingStatus: MutableLiveData<Boolean>,
    private val payActionError: ContentStream<String>,
    private val masterpassPurchaseInitUseCase: MasterpassPurchaseInitUseCase,
    private val purchaseInitUseCaseRequestConverter: PurchaseInitRequestFactory,
    private val otpPayController: MasterpassOtpPayController,
    private val threeDPayController: MasterpassPaymentController,
    private val expressPayController: MasterpassExpressPayController
) {

    suspend fun pay() {
        // postValue can be called from the coroutine's thread; LiveData delivers the value on the
        // main thread.
        payActionLoadingStatus.postValue(true)
        val request = purchaseInitUseCaseRequestConverter.buildRequest()
        val result = masterpassPurchaseInitUseCase.initPurchase(request)
        handleInitResult(result)
    }

    private fun handleInitResult(result: PurchaseInitResult) {
        when (result) {
            is PurchaseInitResult.OnSuccess -> {
                // The loading flag is not cleared on this path; only the verify and error branches
                // reset it.
                expressPayController.completePayment(result.purchaseResult.token, result.response, result.purchaseResult.refNo)
            }

            is PurchaseInitResult.OnNeedVerify -> {
                // Loading is cleared before a sheet opens, because the flow now waits for user
                // input.
                payActionLoadingStatus.postValue(false)
                handleNeedVerify(result.serviceResult, result.response)
            }

            is PurchaseInitResult.OnError -> {
                payActionLoadingStatus.postValue(false)
                handleError(result)
            }
        }
    }

    private fun handleError(error: PurchaseInitResult.OnError) {
        // Only an HttpError carries a GenericError2 body with err and msg; any other error kind
        // falls back to the generic retry text.
        when (val err = error.error) {
            is NetworkResult.ErrorResult.HttpError -> handleResult(err, error.refNo, error.response)
            else -> showError(null)
        }
    }

    private fun handleResult(
        error: NetworkResult.ErrorResult.HttpError<GenericError2>,
        refNo: String?,
        response: MasterpassInitResponse?
    ) {
        // A response is present only when init succeeded but the purchase step failed. A failed
        // init has none, so its body message is shown directly.
        if (response != null) dispatchPay(response, refNo, error)
        else showError(error.body.msg)
    }

    private fun dispatchPay(
        response: MasterpassInitResponse,
        s: String?,
        error: NetworkResult.ErrorResult.HttpError<GenericError2>
    ) {
        // OTP goes to the OTP controller and EXPRESS to the express controller. A null type goes
        // to the 3D controller, which gets the error code and text with a null token.
        when (response.masterpassExpressPayType) {
            PaymentAuthType.OTP -> {
                otpPayController.completePayment(null, response, s, error.body.err, error.body.msg)
            }

            PaymentAuthType.EXPRESS -> expressPayController.completePayment(null, response, s, error.body.err, error.body.msg)
            // Without an express pay type the 3D controller completes the payment
            null -> threeDPayController.completePayment(null, response, s, error.body.err, error.body.msg)
            else -> {}
        }
    }

    private fun showError(message: String?) {
        // A null message falls back to the errorTryAgain string. requireContext throws if the
        // fragment is not attached.
        payActionError.setValue(message ?: paymentFragment.requireContext().getString(R.string.errorTryAgain))
    }

    private fun registerResultListeners(response: MasterpassInitResponse, result: ServiceResult) {
        // Both listeners are bound to the view lifecycle and are removed when the view is
        // destroyed. Setting a listener again for the same key replaces the earlier one. Each
        // callback uses the init response and the refNo captured when it was registered.
        paymentFragment.childFragmentManager.setFragmentResultListener("masterpass_3d_request_key", paymentFragment.viewLifecycleOwner) { _, bundle ->
            val token = bundle.getString("masterpass_3d_result_token")
            val errorCode = bundle.getString("masterpass_3d_result_error_code")
            val errorDesc = bundle.getString("masterpass_3d_result_error_desc")
            threeDPayController.completePayment(token, response, result.refNo, errorCode, errorDesc)
        }
        // The bank and phone sheets both reply on pay_request_key, so either one completes through
        // the OTP controller.
        paymentFragment.childFragmentManager.setFragmentResultListener("pay_request_key", paymentFragment.viewLifecycleOwner) { _, bundle ->
            val token = bundle.getString("result_token")
            val errorCode = bundle.getString("result_error_code")
            val errorDesc = bundle.getString("result_error_desc")
            otpPayController.completePayment(token, response, result.refNo, errorCode, errorDesc)
        }
    }

    private fun showMasterpassWebView() {
        // This request key must match the one the 3D listener waits on, or its result is never
        // received.
        MasterpassWebViewFragment.newInstance("masterpass_3d_request_key").show(
            paymentFragment.childFragmentManager, MasterpassWebViewFragment::class.java.canonicalName
        )
    }

    private fun showVerifyBankSheet() {
        VerifyBankBottomSheetDialogFragment.newInstance("pay_request_key", MasterpassLogAction.PAY)
            .show(
                paymentFragment.childFragmentManager, VerifyBankBottomSheetDialogFragment::class.java.simpleName
            )
    }

    private fun showVerifyPhoneSheet() {
        VerifyPhoneBottomSheetDialogFragment.newInstance("pay_request_key", MasterpassLogAction.PAY)
            .show(
                paymentFragment.childFragmentManager, VerifyPhoneBottomSheetDialogFragment::class.java.simpleName
            )
    }

    private fun handleNeedVerify(
        result: ServiceResult,
        response: MasterpassInitResponse,
    ) {
        // Listeners are set up before any sheet is shown, so no result can arrive unheard. A
        // response code that matches none of the cases opens nothing.
        registerResultListeners(response, result)
        val responseCode = result.responseCode
        when {
            // The phone and device codes both lead to the phone verification sheet.
            responseCode == ResponseCode.MP_RESPONSE_CODE_PHONE.code ||
                    responseCode == ResponseCode.MP_RESPONSE_CODE_DEVICE.code -> {
                showVerifyPhoneSheet()
            }

            responseCode == ResponseCode.MP_RESPONSE_CODE_BANK.code -> {
                showVerifyBankSheet()
            }

            responseCode == ResponseCode.MP_RESPONSE_CODE_3D.code -> {
                showMasterpassWebView()
            }
        }
    }
}
