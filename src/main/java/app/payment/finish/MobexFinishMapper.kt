/*
 * Wires up the observable pieces for finishing a payment with a one-time code and for resending
 * that code. Two UseCaseController instances are built from use cases, one for finishing and one
 * for resending. The other methods derive streams from a controller's result and loadState: error
 * messages, loading flags and responses. The mapper keeps no state, and each stream method wraps
 * the given controller in a new MutableContent. Resend results are passed to the repository before
 * being reduced to Unit, and the resend request is built from the bottom sheet's finish data.
 */
package app.payment.finish

import androidx.lifecycle.LiveData
import app.ContextResources
import app.config.BaseFieldValidator
import app.config.FieldState
import app.providers.billing.FinishPaymentWithGalsaVoRequest
import app.providers.billing.FinishPaymentWithGalsaVoUseCase
import app.providers.billing.ResendSavedCardOtpRequest
import app.providers.billing.ResendSavedCardOtpUseCase
import com.elrino.R
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse
import com.v2.payment.v2.card.registered.otp.MobexFinishFragmentData
import com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.doOnNext
import extensions.getData
import extensions.getErrors
import extensions.isLoading
import payment.mobex.MobexFinishRepository
import validation.NotEmptyRule

class MobexFinishMapper {

    companion object

    fun observeErrorMessages(dataSource: UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>): ContentStream<String?> {
        val errors = MutableContent<String?>()
        // Each error becomes its message, so a null error or an error without a message emits
        // null.
        errors.addSource(dataSource.result.getErrors()) { error -> error?.message }
        return errors
    }

    fun observeLoading(dataSource: UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>): LiveData<Boolean> {
        return dataSource.loadState.isLoading()
    }

    fun finishResponses(dataSource: UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse>): ContentStream<FinishPaymentWithGalsaVoResponse?> {
        val finishRespond = MutableContent<FinishPaymentWithGalsaVoResponse?>()
        // Forwards each data item unchanged, including nulls.
        finishRespond.addSource(dataSource.result.getData()) { data -> data }
        return finishRespond
    }

    fun createFinishDataSource(finishPaymentWithGalsaVoUseCase: FinishPaymentWithGalsaVoUseCase): UseCaseController<FinishPaymentWithGalsaVoRequest, FinishPaymentWithGalsaVoResponse> {
        return UseCaseControllerImpl.factory.create(finishPaymentWithGalsaVoUseCase)
    }

    /**
     * Reads the finish data held by the bottom sheet, so the sheet must already carry it when this
     * is called.
     */
    fun getFinishFragmentData(fragment: MobexFinishPaymentBottomSheet) = fragment.mobexFinishFragmentData

    /**
     * Field state for the OTP code input, validated by a single NotEmptyRule that carries the
     * localized OTP error text.
     */
    fun createRegisteredCardOtpError(resourceHelper: ContextResources): FieldState<String> = FieldState(
        BaseFieldValidator(rule = listOf(NotEmptyRule(resourceHelper.getString(R.string.finis_registered_card_otp_code_error)))))

    fun createResendDataSource(resendSavedCardOtpUseCase: ResendSavedCardOtpUseCase): UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse> {
        return UseCaseControllerImpl.factory.create(resendSavedCardOtpUseCase)
    }

    fun resendErrorMessages(dataSource: UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>): ContentStream<String?> {
        val errors = MutableContent<String?>()
        errors.addSource(dataSource.result.getErrors()) { error -> error?.message }
        return errors
    }

    fun observeResendLoading(dataSource: UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>): LiveData<Boolean> {
        return dataSource.loadState.isLoading()
    }

    fun resendResults(dataSource: UseCaseController<ResendSavedCardOtpRequest, ProcessPaymentWithGalsaVoResponse>, repository: MobexFinishRepository): ContentStream<Unit?> {
        val finishRespond = MutableContent<Unit?>()
        // doOnNext hands each non-null response to the repository via setProcessResponse. The
        // mapping then turns a non-null response into Unit and a null one into null, so observers
        // only learn that a resend succeeded, not its payload.
        finishRespond.addSource(dataSource.result.getData().doOnNext { response -> response?.let { repository.setProcessResponse(it) } }){ response -> response?.let { } }
        return finishRespond
    }


    /**
     * The six fields are passed positionally, so their order must match the
     * ResendSavedCardOtpRequest constructor.
     */
    fun toFinishData(mobexFinishFragmentData: MobexFinishFragmentData): ResendSavedCardOtpRequest {
        return ResendSavedCardOtpRequest(mobexFinishFragmentData.addressId,
            mobexFinishFragmentData.orderCode,
            mobexFinishFragmentData.promotionId,
            mobexFinishFragmentData.installment,
            mobexFinishFragmentData.cardToken,
            mobexFinishFragmentData.otpSession)
    }


}
