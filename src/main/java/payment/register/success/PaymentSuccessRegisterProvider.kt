/*
 * Dagger module wiring the guest registration sheet shown after payment. It wraps
 * GuestRegisterUseCase in a UseCaseController, then derives the error message, the login response
 * and a loading flag from that controller's result and load state. It also supplies the view model
 * factory, a password validator and an optional captcha provider.
 */
package payment.register.success

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.SingleVMViewModelFactory
import app.config.features.AppConfig
import app.di.core.GuestRegisterUseCase
import app.factory.register.PaymentSuccessRegisterViewModel
import captcha.CaptchaProvider
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest
import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.obvevex.customcomponents.textinputcomponents.componentsvalidator.PasswordValidateUtils
import com.v2.payment.success.register.PaymentSuccessRegisterBottomSheetFragment
import com.v2.payment.success.register.usecase.PaymentSuccessRegisterUseCaseResponse
import dagger.Module
import dagger.Provides
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.getData
import extensions.getErrors
import extensions.isLoading
import javax.inject.Provider

@Module
class PaymentSuccessRegisterProvider {
    @Provides
    fun asFragment(fragment: PaymentSuccessRegisterBottomSheetFragment): Fragment = fragment

    @Provides
    fun createViewModelFactory(
        vmProvider: Provider<PaymentSuccessRegisterViewModel>
    ): SingleVMViewModelFactory<PaymentSuccessRegisterViewModel> =
        SingleVMViewModelFactory(vmProvider)

    /**
     * The error, login and loading providers below all read from the controller made here.
     */
    @Provides
    fun createDataSource(
        paymentSuccessRegisterUseCase: GuestRegisterUseCase
    ): UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse> =
        UseCaseControllerImpl.factory.create(paymentSuccessRegisterUseCase)

    @Provides
    fun getErrorMessageLiveData(
        dataSource: UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>
    ): MutableContent<String?> {
        val liveData = MutableContent<String?>()
        // Keeps only the message of the error's cause; a missing error, cause or message yields
        // null.
        liveData.addSource(dataSource.result.getErrors()) {
            it?.cause?.message
        }
        return liveData
    }

    @Provides
    fun getLoginResponseLiveData(
        dataSource: UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>
    ): MutableContent<ClsLoginResponse?> {
        val liveData = MutableContent<ClsLoginResponse?>()
        // Keeps only the login response from a register result; it is null when the result or its
        // response is absent.
        liveData.addSource(dataSource.result.getData()) {
            it?.loginResponse
        }
        return liveData
    }

    @Provides
    fun getIsLoadingLiveData(
        dataSource: UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>
    ): LiveData<Boolean> {
        return dataSource.loadState.isLoading()
    }

    @Provides
    fun getPasswordValidator(): PasswordValidateUtils = PasswordValidateUtils

    @Provides
    fun validateCaptcha(captcha: CaptchaProvider): CaptchaProvider? {
        // A null provider means captcha is off. The config flag is checked each time this provider
        // runs.
        return if (AppConfig.isCaptchaEnabled()) captcha else null
    }

    companion object
}
