/*
 * Builds a GuestRegisterViewModel for Dagger from six dependencies: captcha helpers, the
 * order-tracking response, a flag checker, a password validator, and the guest-register use-case
 * controller. get() resolves every provider and forwards the values to provideInstance.
 * provideInstance delegates to GuestOrderTrackingDetailModule.createViewModel and null-checks the
 * result. The response input has the type GuestOrderTrackingResponseFactory produces, and the
 * controller has the type GuestRegisterUseCaseFactory produces.
 */
package app.guestorder.di;

import app.FlagChecker;
import app.config.PasswordRequiredValidator;
import app.guestorder.injection.GuestRegisterViewModel;
import captcha.CaptchaProvider;
import captcha.ConditionalCaptchaDisposable;
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest;
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse;
import com.v2.model.GuestOrderTracking;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class GuestOrderTrackingPresenterFactory implements Factory<GuestRegisterViewModel> {
  private final Provider<CaptchaProvider> configProvider;

  private final Provider<ConditionalCaptchaDisposable> storeProvider;

  /**
   * Supplies the tracking response that the view model starts from.
   */
  private final Provider<GuestOrderTracking.GuestOrderTrackingResponse> responseProvider;

  private final Provider<FlagChecker> navigatorProvider;

  /**
   * Supplies the PasswordRequiredValidator, the fifth argument of createViewModel, whatever the
   * field name says.
   */
  private final Provider<PasswordRequiredValidator> analyticsProvider;

  private final Provider<UseCaseController<GuestRegisterRequest, GuestRegisterResponse>> useCaseProvider;

  public GuestOrderTrackingPresenterFactory(Provider<CaptchaProvider> configProvider,
      Provider<ConditionalCaptchaDisposable> storeProvider,
      Provider<GuestOrderTracking.GuestOrderTrackingResponse> responseProvider,
      Provider<FlagChecker> navigatorProvider, Provider<PasswordRequiredValidator> analyticsProvider,
      Provider<UseCaseController<GuestRegisterRequest, GuestRegisterResponse>> useCaseProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.responseProvider = responseProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GuestRegisterViewModel get() {
    // Each call resolves all six providers and returns a new view model. The order must follow
    // provideInstance's parameters.
    return provideInstance(configProvider.get(), storeProvider.get(), responseProvider.get(), navigatorProvider.get(), analyticsProvider.get(), useCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by generated component code.
   */
  public static GuestOrderTrackingPresenterFactory create(
      Provider<CaptchaProvider> configProvider, Provider<ConditionalCaptchaDisposable> storeProvider,
      Provider<GuestOrderTracking.GuestOrderTrackingResponse> responseProvider,
      Provider<FlagChecker> navigatorProvider, Provider<PasswordRequiredValidator> analyticsProvider,
      Provider<UseCaseController<GuestRegisterRequest, GuestRegisterResponse>> useCaseProvider) {
    return new GuestOrderTrackingPresenterFactory(configProvider, storeProvider, responseProvider, navigatorProvider, analyticsProvider, useCaseProvider);
  }

  public static GuestRegisterViewModel provideInstance(CaptchaProvider captchaProvider,
      ConditionalCaptchaDisposable conditionalCaptchaDisposable,
      GuestOrderTracking.GuestOrderTrackingResponse response, FlagChecker flagChecker,
      PasswordRequiredValidator passwordRequiredValidator,
      UseCaseController<GuestRegisterRequest, GuestRegisterResponse> useCaseController) {
    // Throws a NullPointerException if createViewModel returns null.
    return Preconditions.checkNotNullFromProvides(GuestOrderTrackingDetailModule.INSTANCE.createViewModel(captchaProvider, conditionalCaptchaDisposable, response, flagChecker, passwordRequiredValidator, useCaseController));
  }
}
