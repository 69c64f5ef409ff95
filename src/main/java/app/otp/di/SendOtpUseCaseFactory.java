package app.otp.di;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import app.savedcards.CreditCardApi;

import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;

import gz.d_2;

import o00.a_2;

/**
 * Builds a SendOtpUseCase. Only the API goes through its constructor, and the other two
 * dependencies are set afterwards.
 */
public final class SendOtpUseCaseFactory implements d_2<SendOtpUseCase> {
  private final a_2<CreditCardApi> apiProvider;

  private final a_2<InitUseCase> repositoryProvider;

  private final a_2<NavigationManager> schedulerProvider;

  public SendOtpUseCaseFactory(a_2<CreditCardApi> apiProvider,
      a_2<InitUseCase> repositoryProvider,
      a_2<NavigationManager> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SendOtpUseCaseFactory create(a_2<CreditCardApi> apiProvider,
      a_2<InitUseCase> repositoryProvider,
      a_2<NavigationManager> schedulerProvider) {
    return new SendOtpUseCaseFactory(apiProvider,repositoryProvider,schedulerProvider);
  }

  /**
   * Leaves the InitUseCase and NavigationManager unset. Direct callers must apply both injector
   * steps themselves.
   */
  public static SendOtpUseCase newInstance(CreditCardApi api) {
    return new SendOtpUseCase(api);
  }

  @Override
  public SendOtpUseCase get() {
    SendOtpUseCase instance = newInstance(apiProvider.get());
    // The request is injected before the dispatcher. Both are set before the instance is returned,
    // so get() never hands out a partly configured use case.
    RequestResponseInjector.injectRequest(instance, repositoryProvider.get());
    RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
    return instance;
  }
}
