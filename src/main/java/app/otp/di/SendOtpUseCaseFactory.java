/*
 * Builds a SendOtpUseCase from a CreditCardApi, then sets its request and dispatcher through
 * RequestResponseInjector. The constructor takes only the API. The InitUseCase and
 * NavigationManager are fetched and injected after it returns, in that order.
 */
package app.otp.di;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import app.savedcards.CreditCardApi;

import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendOtpUseCaseFactory implements Factory<SendOtpUseCase> {
  private final Provider<CreditCardApi> apiProvider;

  private final Provider<InitUseCase> repositoryProvider;

  private final Provider<NavigationManager> schedulerProvider;

  public SendOtpUseCaseFactory(Provider<CreditCardApi> apiProvider,
      Provider<InitUseCase> repositoryProvider,
      Provider<NavigationManager> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SendOtpUseCaseFactory create(Provider<CreditCardApi> apiProvider,
      Provider<InitUseCase> repositoryProvider,
      Provider<NavigationManager> schedulerProvider) {
    return new SendOtpUseCaseFactory(apiProvider,repositoryProvider,schedulerProvider);
  }

  /**
   * Direct callers get an instance without its request or dispatcher and must inject both before
   * using them.
   */
  public static SendOtpUseCase newInstance(CreditCardApi api) {
    return new SendOtpUseCase(api);
  }

  @Override
  public SendOtpUseCase get() {
    SendOtpUseCase instance = newInstance(apiProvider.get());
    RequestResponseInjector.injectRequest(instance, repositoryProvider.get());
    // Runs only after injectRequest has returned; if fetching the InitUseCase throws, the
    // NavigationManager provider is never called.
    RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
    return instance;
  }
}
