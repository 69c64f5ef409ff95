/*
 * Builds a SaveCardUseCase from a CreditCardApi, then completes it with two member injections
 * through RequestResponseInjector. The InitUseCase is set first as its request, then the
 * NavigationManager as its dispatcher.
 */
package app.checkout;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import app.savedcards.CreditCardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutControllerFactory implements Factory<SaveCardUseCase> {
  private final Provider<CreditCardApi> checkoutConfigProvider;

  private final Provider<InitUseCase> checkoutRepositoryProvider;

  private final Provider<NavigationManager> dispatcherProvider;

  public CheckoutControllerFactory(Provider<CreditCardApi> checkoutConfigProvider,
      Provider<InitUseCase> checkoutRepositoryProvider,
      Provider<NavigationManager> dispatcherProvider) {
    this.checkoutConfigProvider = checkoutConfigProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CheckoutControllerFactory create(
      Provider<CreditCardApi> checkoutConfigProvider,
      Provider<InitUseCase> checkoutRepositoryProvider,
      Provider<NavigationManager> dispatcherProvider) {
    return new CheckoutControllerFactory(checkoutConfigProvider, checkoutRepositoryProvider, dispatcherProvider);
  }

  /**
   * Sets only the constructor argument, so an instance made here directly lacks the request and
   * dispatcher that get() adds.
   */
  public static SaveCardUseCase newInstance(CreditCardApi installmentUrlBuilder) {
    return new SaveCardUseCase(installmentUrlBuilder);
  }

  @Override
  public SaveCardUseCase get() {
    SaveCardUseCase instance = newInstance(checkoutConfigProvider.get());
    // Both injections run after the constructor returns, so neither dependency is available inside
    // the SaveCardUseCase constructor. The instance is returned only once both are set.
    RequestResponseInjector.injectRequest(instance, checkoutRepositoryProvider.get());
    RequestResponseInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }
}
