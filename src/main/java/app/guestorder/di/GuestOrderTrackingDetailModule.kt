/*
 * Builds the dependencies of the guest order tracking detail screen. The tracking response comes
 * from the fragment's arguments and goes, with captcha and password-validation helpers and a
 * use-case controller around guest registration, into a GuestRegisterViewModel. That view model is
 * handed out through a Provider-backed factory, and a tag provider names the screen.
 */
package app.guestorder.di

import app.FlagChecker
import app.SingleVMViewModelFactory
import app.di2.TagProvider
import app.guest.GuestRegisterUseCase
import app.guestorder.injection.GuestRegisterViewModel
import captcha.CaptchaProvider
import captcha.ConditionalCaptchaDisposable
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse
import com.v2.auth.guestordertrack.ui.GuestOrderTrackingDetailFragment
import com.v2.model.GuestOrderTracking.GuestOrderTrackingResponse
import app.config.PasswordRequiredValidator
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import javax.inject.Provider

/**
 * Module for GuestOrderTrackingDetailFragment
 */
object GuestOrderTrackingDetailModule {

	fun createGuestRegisterDataSource(useCase: GuestRegisterUseCase):
			UseCaseController<GuestRegisterRequest, GuestRegisterResponse> =
			UseCaseControllerImpl.create(useCase)

	/**
	 * requireArguments throws if the fragment has no arguments, and the !! throws a
	 * NullPointerException if no parcelable is stored under "orderTrackingResponse". The fragment
	 * must therefore be opened with that entry set.
	 */
	fun getOrderTrackingResponse(fragment: GuestOrderTrackingDetailFragment) =
			fragment.requireArguments().getParcelable<GuestOrderTrackingResponse>("orderTrackingResponse")!!

	/**
	 * Create GuestOrderTrackingDetailFragment's ViewModel
	 */
	fun createViewModel(captcha: CaptchaProvider,
                        captchaDisposable: ConditionalCaptchaDisposable,
                        guestOrderTrackingResponse: GuestOrderTrackingResponse,
                        guestCaptchaRequire: FlagChecker,
						passwordValidator: PasswordRequiredValidator,
                        dataSource: UseCaseController<GuestRegisterRequest, GuestRegisterResponse>) = GuestRegisterViewModel(
			captcha,
			captchaDisposable,
			guestOrderTrackingResponse,
			guestCaptchaRequire,
			passwordValidator,
			dataSource
	)

	/**
	 * Takes a Provider instead of a built view model, so a GuestRegisterViewModel is only created
	 * when the factory calls get().
	 */
	fun createViewModelFactory(vmProvider: Provider<GuestRegisterViewModel>) =
			SingleVMViewModelFactory(vmProvider)

	fun createNameProvider(): TagProvider = DetailFragmentNameProvider()

	class DetailFragmentNameProvider: TagProvider {
		// Read on every access and equal to the fragment's class simple name,
		// "GuestOrderTrackingDetailFragment".
		override val tag: String get() = GuestOrderTrackingDetailFragment::class.java.simpleName
	}
}
