/*
 * Builds the dependencies of the guest order tracking login screen. A use-case controller wraps
 * order tracking lookups. It goes, with captcha helpers, an analytics reporter, a captcha flag and
 * order-code and phone validators, into a GuestOrderTrackingViewModel. A Provider-backed factory
 * hands that view model out, and a tag provider names the screen by its fragment class.
 */
package app.guestorder.di

import analytics.auth.LoginSignupReporter
import app.FlagChecker
import app.config.GuestOrderPhoneValidator
import app.config.OrderCodeValidator
import app.di2.TagProvider
import app.guest.GuestOrderTrackingUseCase
import app.guestorder.injection.GuestOrderTrackingViewModel
import app.SingleVMViewModelFactory
import captcha.CaptchaProvider
import captcha.ConditionalCaptchaDisposable
import com.v2.auth.guestordertrack.ui.GuestOrderTrackingLoginFragment
import com.v2.model.GuestOrderTracking.GuestOrderTrackingRequest
import com.v2.model.GuestOrderTracking.GuestOrderTrackingResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import javax.inject.Provider

/**
 * Module class for GuestOrderTrackingLoginFragment
 */
object GuestOrderTrackingLoginModule {
	/**
	 * Wraps the tracking use case so the view model can load it with a GuestOrderTrackingRequest
	 * and get back a GuestOrderTrackingResponse.
	 */
	fun createOrderTrackingDataSource(useCase: GuestOrderTrackingUseCase):
			UseCaseController<GuestOrderTrackingRequest, GuestOrderTrackingResponse> =
			UseCaseControllerImpl.create(useCase)

	/**
	 * Create GuestOrderTrackingLoginFragment's ViewModel
	 */
	fun createLoginViewModel(captcha: CaptchaProvider,
                             captchaDisposable: ConditionalCaptchaDisposable,
                             authAnalyticsHelper: LoginSignupReporter,
                             guestCaptchaRequire: FlagChecker,
                             orderCodeValidator: OrderCodeValidator,
                             guestPhoneValidator: GuestOrderPhoneValidator,
                             dataSource: UseCaseController<GuestOrderTrackingRequest,
			GuestOrderTrackingResponse>) = GuestOrderTrackingViewModel(
			captcha,
			captchaDisposable,
			authAnalyticsHelper,
			guestCaptchaRequire,
			orderCodeValidator,
			guestPhoneValidator,
			dataSource
	)

	/**
	 * Receives a Provider, so the view model is built on each get() call the factory makes and not
	 * at module time.
	 */
	fun createViewModelFactory(vmProvider: Provider<GuestOrderTrackingViewModel>) =
			SingleVMViewModelFactory(vmProvider)

	fun createNameProvider(): TagProvider = LoginFragmentNameProvider()

	class LoginFragmentNameProvider: TagProvider {
		// Computed on each read as the simple name of GuestOrderTrackingLoginFragment.
		override val tag: String get() = GuestOrderTrackingLoginFragment::class.java.simpleName
	}
}
