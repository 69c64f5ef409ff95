/*
 * Builds a GuestOrderTrackingViewModel for Dagger from seven dependencies: captcha helpers, a
 * sign-up reporter, a flag checker, order-code and phone validators, and the order-tracking
 * use-case controller. get() resolves every provider at call time and passes the values to
 * provideInstance. provideInstance hands them to
 * GuestOrderTrackingLoginModule.createLoginViewModel and null-checks the result. Generated
 * components can use create() or provideInstance() directly instead of the constructor.
 */
package app.guestorder.di;

import analytics.auth.LoginSignupReporter;
import app.FlagChecker;
import app.config.GuestOrderPhoneValidator;
import app.config.OrderCodeValidator;
import app.guestorder.injection.GuestOrderTrackingViewModel;
import captcha.CaptchaProvider;
import captcha.ConditionalCaptchaDisposable;
import com.v2.model.GuestOrderTracking;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.UseCaseController;
import javax.inject.Provider;

public final class GuestOrderTrackingLoginPresenterFactory implements Factory<GuestOrderTrackingViewModel> {
  /**
   * Supplies the CaptchaProvider, the first argument of createLoginViewModel, whatever the field
   * name says.
   */
  private final Provider<CaptchaProvider> configProvider;

  private final Provider<ConditionalCaptchaDisposable> storeProvider;

  private final Provider<LoginSignupReporter> walletProvider;

  private final Provider<FlagChecker> navigatorProvider;

  private final Provider<OrderCodeValidator> routerProvider;

  private final Provider<GuestOrderPhoneValidator> interactorProvider;

  /**
   * Typed to match what GuestOrderTrackingUseCaseFactory produces, so that factory can back this
   * provider.
   */
  private final Provider<UseCaseController<GuestOrderTracking.GuestOrderTrackingRequest, GuestOrderTracking.GuestOrderTrackingResponse>> useCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory never creates any
   * dependency.
   */
  public GuestOrderTrackingLoginPresenterFactory(Provider<CaptchaProvider> configProvider,
      Provider<ConditionalCaptchaDisposable> storeProvider,
      Provider<LoginSignupReporter> walletProvider, Provider<FlagChecker> navigatorProvider,
      Provider<OrderCodeValidator> routerProvider,
      Provider<GuestOrderPhoneValidator> interactorProvider,
      Provider<UseCaseController<GuestOrderTracking.GuestOrderTrackingRequest, GuestOrderTracking.GuestOrderTrackingResponse>> useCaseProvider) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.walletProvider = walletProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GuestOrderTrackingViewModel get() {
    // Each call asks all seven providers for values and builds a new view model. Whether those
    // values are shared across calls depends only on how each provider is scoped. The argument
    // order here must match provideInstance's parameter list.
    return provideInstance(configProvider.get(), storeProvider.get(), walletProvider.get(), navigatorProvider.get(), routerProvider.get(), interactorProvider.get(), useCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, kept for generated component code that calls create().
   */
  public static GuestOrderTrackingLoginPresenterFactory create(
      Provider<CaptchaProvider> configProvider, Provider<ConditionalCaptchaDisposable> storeProvider,
      Provider<LoginSignupReporter> walletProvider, Provider<FlagChecker> navigatorProvider,
      Provider<OrderCodeValidator> routerProvider,
      Provider<GuestOrderPhoneValidator> interactorProvider,
      Provider<UseCaseController<GuestOrderTracking.GuestOrderTrackingRequest, GuestOrderTracking.GuestOrderTrackingResponse>> useCaseProvider) {
    return new GuestOrderTrackingLoginPresenterFactory(configProvider, storeProvider, walletProvider, navigatorProvider, routerProvider, interactorProvider, useCaseProvider);
  }

  public static GuestOrderTrackingViewModel provideInstance(CaptchaProvider captchaProvider,
      ConditionalCaptchaDisposable conditionalCaptchaDisposable,
      LoginSignupReporter loginSignupReporter, FlagChecker flagChecker,
      OrderCodeValidator orderCodeValidator, GuestOrderPhoneValidator guestOrderPhoneValidator,
      UseCaseController<GuestOrderTracking.GuestOrderTrackingRequest, GuestOrderTracking.GuestOrderTrackingResponse> useCaseController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(GuestOrderTrackingLoginModule.INSTANCE.createLoginViewModel(captchaProvider, conditionalCaptchaDisposable, loginSignupReporter, flagChecker, orderCodeValidator, guestOrderPhoneValidator, useCaseController));
  }
}
