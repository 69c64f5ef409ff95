/*
 * Builds a ChangeEmailViewModel for Dagger from nine providers. Eight are resolved and passed
 * straight to the view model constructor. The ninth, a NavigationManager, is set on the finished
 * instance through Injector.injectNavigator. The providers are stored once, by the constructor or
 * by create, and read on every get(), so each call builds a new view model from what the providers
 * return at that moment. Construction must come first because the navigator is written onto the
 * instance that provideInstance returns.
 */
package app.changeemail;

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.v2.ui.profile.email.analytics.ChangeEmailAnalyticsReporter;

import app.email.ChangeUserEmailRequest;

import app.base.Injector;

import app.config.EmailValidator;

import datasource.ContentStream;
import datasource.MutableContent;
import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.KeyboardHelper;
import app.NavigationManager;

import user.UserSessionManager;

public final class ChangeEmailPresenterFactory implements Factory<ChangeEmailViewModel> {
  /**
   * Supplies the UserSessionManager, the first view model argument.
   */
  private final Provider<UserSessionManager> userProvider;

  /**
   * Supplies the EmailValidator, not an account object; it is the second view model argument.
   */
  private final Provider<EmailValidator> accountProvider;

  private final Provider<UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult>> requestProvider;

  /**
   * Supplies the KeyboardHelper, the fourth view model argument.
   */
  private final Provider<KeyboardHelper> sessionProvider;

  private final Provider<ChangeEmailAnalyticsReporter> analyticsProvider;

  private final Provider<ContentStream<ChangeEmailResult>> callbackProvider;

  private final Provider<MutableContent<String>> tokenProvider;

  private final Provider<ChangeEmailRule> routerProvider;

  /**
   * The only provider not passed to provideInstance; get() reads its NavigationManager after
   * construction, for injection.
   */
  private final Provider<NavigationManager> injectorProvider;

  public ChangeEmailPresenterFactory(
      Provider<UserSessionManager> userProvider, Provider<EmailValidator> accountProvider,
      Provider<UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult>> requestProvider,
      Provider<KeyboardHelper> sessionProvider,
      Provider<ChangeEmailAnalyticsReporter> analyticsProvider,
      Provider<ContentStream<ChangeEmailResult>> callbackProvider,
      Provider<MutableContent<String>> tokenProvider, Provider<ChangeEmailRule> routerProvider,
      Provider<NavigationManager> injectorProvider) {
    this.userProvider = userProvider;
    this.accountProvider = accountProvider;
    this.requestProvider = requestProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.callbackProvider = callbackProvider;
    this.tokenProvider = tokenProvider;
    this.routerProvider = routerProvider;
    this.injectorProvider = injectorProvider;
  }

  public static ChangeEmailPresenterFactory create(
      Provider<UserSessionManager> userProvider, Provider<EmailValidator> accountProvider,
      Provider<UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult>> requestProvider,
      Provider<KeyboardHelper> sessionProvider,
      Provider<ChangeEmailAnalyticsReporter> analyticsProvider,
      Provider<ContentStream<ChangeEmailResult>> callbackProvider,
      Provider<MutableContent<String>> tokenProvider, Provider<ChangeEmailRule> routerProvider,
      Provider<NavigationManager> injectorProvider) {
    return new ChangeEmailPresenterFactory(userProvider, accountProvider, requestProvider, sessionProvider, analyticsProvider, callbackProvider, tokenProvider, routerProvider, injectorProvider);
  }

  /**
   * Takes resolved values rather than providers and only calls the constructor. A view model built
   * through this method alone has had no Injector.injectNavigator call.
   */
  public static ChangeEmailViewModel provideInstance(UserSessionManager userManager,
      EmailValidator emailValidator,
      UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult> changeEmailDataSource,
      KeyboardHelper keyboardUtil, ChangeEmailAnalyticsReporter analyticsReporter,
      ContentStream<ChangeEmailResult> changeEmailResultEvent,
      MutableContent<String> verifyTokenEvent, ChangeEmailRule changeEmailRule) {
    return new ChangeEmailViewModel(userManager, emailValidator, changeEmailDataSource, keyboardUtil, analyticsReporter, changeEmailResultEvent, verifyTokenEvent, changeEmailRule);
  }

  @Override
  public ChangeEmailViewModel get() {
    // Each provider's get() is called once per call, in the order of the view model's parameters.
    ChangeEmailViewModel instance = provideInstance(userProvider.get(), accountProvider.get(), requestProvider.get(), sessionProvider.get(), analyticsProvider.get(), callbackProvider.get(), tokenProvider.get(), routerProvider.get());
    // Needs the constructed instance, so it must follow provideInstance; the NavigationManager is
    // fetched only at this point.
    Injector.injectNavigator(instance, injectorProvider.get());
    return instance;
  }
}
