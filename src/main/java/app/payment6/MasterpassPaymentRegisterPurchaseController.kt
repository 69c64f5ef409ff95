/*
 * Runs the first half of a Masterpass register-and-purchase payment and hands every usable outcome
 * to MasterpassRegisterPurchasePayController. pay() builds the form data, awaits the init use case
 * and routes the PaymentResult. A success goes straight to completePayment. An HTTP error goes to
 * completePayment when an init response exists, and is otherwise shown as a message. A
 * verification-needed result first registers fragment-result listeners on the payment fragment's
 * child fragment manager, then opens a phone sheet, a bank sheet or a 3D web view chosen by
 * response code. The loading flag is posted true on entry and false as soon as the init step
 * returns.
 */
package app.payment6

import app.di.cache.MasterpassTracker
import androidx.lifecycle.MutableLiveData
import cardtek.masterpass.response.ServiceResult
import payment.checkout.MasterpassRegisterPurchaseInitUseCase
import payment.checkout.PaymentFormBuilder
import payment.checkout.PaymentResult
import com.elrino.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.masterpass.model.MasterpassLogAction
import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.paymentcontroller.masterpass.MasterpassWebViewFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment
import datasource.ContentStream
import app.masterpass3.ResponseCode
import app.checkout.di2.MasterpassInitResponse
import network.GenericError2
import network.NetworkResult

class MasterpassPaymentRegisterPurchaseController(
    private val paymentFragment: PaymentFragment,
    private val payActionLoadingStatus: MutableLiveData<Boolean>,
    private val payActionError: ContentStream<String>,
    private val masterpassRegisterPurchaseInitUseCase: MasterpassRegisterPurchaseInitUseCase,
    private val registerPurchaseInitUseCaseRequestConverter: PaymentFormBuilder,
    private val payController: MasterpassRegisterPurchasePayController,
    private val masterpassAnalyticsReporter: MasterpassTracker
) {

    /**
     * Falls back to the localized retry string when error is null, so both the UI stream and the
     * analytics report always get a non-null message; requireContext throws if the fragment is no
     * longer attached.
     */
    private fun showError(error: String?) {
        val message = error
            ?: paymentFragment.requireContext().getString(R.string.errorTryAgain)
        payActionError.setValue(message)
        masterpassAnalyticsReporter.reportPaymentError(message)
    }

    private fun handlePayResult(
        error: NetworkResult.ErrorResult.HttpError<GenericError2>,
        refNo: String?,
        masterpassInitResponse: MasterpassInitResponse?
    ) {
        // With an init response the payment step still runs, with a null token and the server's
        // err and msg as response code and description; without one there is no checkout token to
        // build a pay request from, so only the message is shown.
        if (masterpassInitResponse != null) {
            payController.completePayment(
                token = null,
                masterpassInitResponse,
                refNo = refNo,
                responseCode = error.body.err,
                responseDescription = error.body.msg
            )
        } else {
            showError(error.body.msg)
        }
        // Runs after either branch, so every HTTP error from the init step is logged with its
        // string form and recorded as a non-fatal exception.
        FirebaseCrashlytics.getInstance()
            .log(MasterpassPaymentRegisterPurchaseController::class.java.simpleName + " = " + error)
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException())
    }

    private fun handleRegisterError(result: PaymentResult.OnError) {
        // Network and unknown errors carry no server message, so both show the generic retry text
        // and never reach the pay step.
        when (result.error) {
            is NetworkResult.ErrorResult.HttpError<*> -> {
                handlePayResult(
                    result.error as NetworkResult.ErrorResult.HttpError<GenericError2>,
                    result.refNo,
                    result.response
                )
            }
            is NetworkResult.ErrorResult.NetworkError -> {
                showError(error = null)
            }
            is NetworkResult.ErrorResult.UnknownError -> {
                showError(error = null)
            }
        }
    }

    private fun handleRegisterResult(result: PaymentResult) {
        // Cleared before branching whatever the outcome; completePayment sets the flag again for
        // the pay call.
        payActionLoadingStatus.postValue(false)
        when (result) {
            is PaymentResult.OnError -> {
                handleRegisterError(result)
            }
            is PaymentResult.OnSuccess -> {
                // No verification is needed here, so the token and refNo from the purchase result
                // go straight to the pay step with no error code.
                payController.completePayment(
                    token = result.purchaseResult.token,
                    result.response,
                    result.purchaseResult.refNo
                )
            }
            is PaymentResult.OnNeedVerify -> {
                // The verification path needs the init response, whose checkout token the pay step
                // later uses.
                handleResponseCode(result.serviceResult, result.response)
            }
        }
    }

    // Completes the payment once the 3D web view or the verification sheet reports its result.
    private fun listenForChildResults(
        masterpassInitResponse: MasterpassInitResponse,
        serviceResult: ServiceResult
    ) {
        // A missing bundle key reads as null, and a null token later becomes an empty string;
        // tying the listener to viewLifecycleOwner drops it when the view is destroyed, and
        // registering again under the same key replaces the earlier listener.
        paymentFragment.childFragmentManager.setFragmentResultListener(
            "masterpass_3d_request_key",
            paymentFragment.viewLifecycleOwner
        ) { _, bundle ->
            payController.completePayment(
                token = bundle.getString("masterpass_3d_result_token"),
                masterpassInitResponse,
                refNo = serviceResult.refNo,
                bundle.getString("masterpass_3d_result_error_code"),
                bundle.getString("masterpass_3d_result_error_desc")
            )
        }
        // The phone and bank sheets both post under this one key, so a single listener serves
        // either, reading keys without the 3D prefix.
        paymentFragment.childFragmentManager.setFragmentResultListener(
            "pay_request_key",
            paymentFragment.viewLifecycleOwner
        ) { _, bundle ->
            payController.completePayment(
                token = bundle.getString("result_token"),
                masterpassInitResponse,
                refNo = serviceResult.refNo,
                bundle.getString("result_error_code"),
                bundle.getString("result_error_desc")
            )
        }
    }

    private fun showMasterpassWebView() {
        // The request key given to the child must match the one registered in
        // listenForChildResults, or its result is never delivered.
        MasterpassWebViewFragment.newInstance("masterpass_3d_request_key")
            .show(paymentFragment.childFragmentManager, MasterpassWebViewFragment::class.java.canonicalName)
    }

    private fun showVerifyBankSheet() {
        VerifyBankBottomSheetDialogFragment
            .newInstance("pay_request_key", MasterpassLogAction.PAY)
            .show(
                paymentFragment.childFragmentManager,
                VerifyBankBottomSheetDialogFragment::class.java.simpleName
            )
    }

    private fun showVerifyPhoneSheet() {
        VerifyPhoneBottomSheetDialogFragment
            .newInstance("pay_request_key", MasterpassLogAction.PAY)
            .show(paymentFragment.childFragmentManager, VerifyPhoneBottomSheetDialogFragment::class.java.simpleName)
    }

    private fun handleResponseCode(serviceResult: ServiceResult, masterpassInitResponse: MasterpassInitResponse) {
        // Listeners are registered before any child is shown so no result can arrive unobserved; a
        // response code matching none of the four branches opens nothing, leaving the listeners in
        // place with loading already cleared.
        listenForChildResults(masterpassInitResponse, serviceResult)
        when (serviceResult.responseCode) {
            // The device and phone codes both lead to the phone verification sheet.
            ResponseCode.MP_RESPONSE_CODE_DEVICE.code -> {
                showVerifyPhoneSheet()
            }
            ResponseCode.MP_RESPONSE_CODE_PHONE.code -> {
                showVerifyPhoneSheet()
            }
            ResponseCode.MP_RESPONSE_CODE_BANK.code -> {
                showVerifyBankSheet()
            }
            ResponseCode.MP_RESPONSE_CODE_3D.code -> {
                showMasterpassWebView()
            }
        }
    }

    suspend fun pay() {
        payActionLoadingStatus.postValue(true)
        // Steps run in order: loading on, build the request, suspend on the init call, then route
        // the result.
        val masterpassRegisterPurchaseInitUseCaseRequest = registerPurchaseInitUseCaseRequestConverter.buildFormData()
        val result = masterpassRegisterPurchaseInitUseCase.registerPurchaseInit(
            masterpassRegisterPurchaseInitUseCaseRequest
        )
        handleRegisterResult(result)
    }

}
