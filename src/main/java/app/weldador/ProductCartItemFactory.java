/*
 * Dagger factory that builds a SynoZaUseCase from an int product id and a RatingService, then
 * passes the new object to RequestResponseInjector for member injection. Each get call resolves
 * all four providers once and returns a new use case, while the static create and newInstance
 * helpers let generated code work without keeping a factory around.
 */
package app.weldador;

import app.NavigationManager;

import app.config2.RatingService;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SynoZaUseCase, then injects InitUseCase and NavigationManager; instances made through
 * newInstance get neither.
 */
public final class ProductCartItemFactory implements Factory<SynoZaUseCase> {
  private final Provider<Integer> productId;

  private final Provider<RatingService> productModel;

  private final Provider<InitUseCase> tracker;

  private final Provider<NavigationManager> eventBus;

  public ProductCartItemFactory(Provider<Integer> productIdProvider,
      Provider<RatingService> productModelProvider, Provider<InitUseCase> trackerProvider,
      Provider<NavigationManager> eventBusProvider) {
    this.productId = productIdProvider;
    this.productModel = productModelProvider;
    this.tracker = trackerProvider;
    this.eventBus = eventBusProvider;
  }

  public static ProductCartItemFactory create(Provider<Integer> productIdProvider,
      Provider<RatingService> productModelProvider, Provider<InitUseCase> trackerProvider,
      Provider<NavigationManager> eventBusProvider) {
    return new ProductCartItemFactory(productIdProvider, productModelProvider, trackerProvider, eventBusProvider);
  }

  public static SynoZaUseCase newInstance(int productId, RatingService productModel) {
    return new SynoZaUseCase(productId, productModel);
  }

  @Override
  public SynoZaUseCase get() {
    // The Provider<Integer> value is unboxed into the int constructor parameter, so a null Integer
    // from productId throws NullPointerException before any injection runs.
    SynoZaUseCase instance = newInstance(productId.get(), productModel.get());
    // Injection runs only after the constructor returns, so the constructor cannot rely on the
    // request or dispatcher members.
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, eventBus.get());
    return instance;
  }
}
