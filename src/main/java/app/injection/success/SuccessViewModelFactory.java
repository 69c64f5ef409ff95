/*
 * Creates BasketAlternativeSellerProductAddUseCase instances: the constructor takes an
 * AddItemsToBasketUseCase and a RemoveAlternativeSellerUseCase, then RequestResponseInjector sets
 * an InitUseCase and a NavigationManager on the new object. All four providers are read on each
 * get, so every call returns a new instance.
 */
package app.injection.success;

import app.NavigationManager;
import app.basket.AddItemsToBasketUseCase;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import app.orderdetail.di.RemoveAlternativeSellerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SuccessViewModelFactory implements Factory<BasketAlternativeSellerProductAddUseCase> {
  private final Provider<AddItemsToBasketUseCase> repository;

  private final Provider<RemoveAlternativeSellerUseCase> tracker;

  /**
   * Used only after construction, for member injection through
   * RequestResponseInjector.injectRequest, just as eventBus is used through injectDispatcher.
   */
  private final Provider<InitUseCase> fragmentInjector;

  private final Provider<NavigationManager> eventBus;

  public SuccessViewModelFactory(Provider<AddItemsToBasketUseCase> repository,
      Provider<RemoveAlternativeSellerUseCase> tracker, Provider<InitUseCase> fragmentInjector,
      Provider<NavigationManager> eventBus) {
    this.repository = repository;
    this.tracker = tracker;
    this.fragmentInjector = fragmentInjector;
    this.eventBus = eventBus;
  }

  public static SuccessViewModelFactory create(Provider<AddItemsToBasketUseCase> repository,
      Provider<RemoveAlternativeSellerUseCase> tracker, Provider<InitUseCase> fragmentInjector,
      Provider<NavigationManager> eventBus) {
    return new SuccessViewModelFactory(repository, tracker, fragmentInjector, eventBus);
  }

  public static BasketAlternativeSellerProductAddUseCase newInstance(
      AddItemsToBasketUseCase repository, RemoveAlternativeSellerUseCase tracker) {
    // Covers the constructor step only; calling this directly skips the two injector calls that
    // get performs.
    return new BasketAlternativeSellerProductAddUseCase(repository, tracker);
  }

  @Override
  public BasketAlternativeSellerProductAddUseCase get() {
    BasketAlternativeSellerProductAddUseCase instance = newInstance(repository.get(), tracker.get());
    // Both injections need the instance, so they run after newInstance; the request is set before
    // the dispatcher.
    RequestResponseInjector.injectRequest(instance, fragmentInjector.get());
    RequestResponseInjector.injectDispatcher(instance, eventBus.get());
    return instance;
  }
}
