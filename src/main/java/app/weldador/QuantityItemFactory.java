/*
 * Dagger factory that builds a SynoZaSubmitUseCase from a RatingService and an int quantity, then
 * hands it to RequestResponseInjector to receive an InitUseCase and a NavigationManager. The
 * argument order is model first and quantity second, the reverse of the product-id factory. Each
 * get call creates a new instance from one call to every provider.
 */
package app.weldador;

import app.NavigationManager;

import app.config2.RatingService;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SynoZaSubmitUseCase, then injects InitUseCase and NavigationManager; instances made
 * through newInstance get neither.
 */
public final class QuantityItemFactory implements Factory<SynoZaSubmitUseCase> {
  private final Provider<RatingService> productModel;

  private final Provider<Integer> quantity;

  private final Provider<InitUseCase> tracker;

  private final Provider<NavigationManager> eventBus;

  public QuantityItemFactory(Provider<RatingService> productModelProvider,
      Provider<Integer> quantityProvider, Provider<InitUseCase> trackerProvider,
      Provider<NavigationManager> eventBusProvider) {
    this.productModel = productModelProvider;
    this.quantity = quantityProvider;
    this.tracker = trackerProvider;
    this.eventBus = eventBusProvider;
  }

  public static QuantityItemFactory create(Provider<RatingService> productModelProvider,
      Provider<Integer> quantityProvider, Provider<InitUseCase> trackerProvider,
      Provider<NavigationManager> eventBusProvider) {
    return new QuantityItemFactory(productModelProvider, quantityProvider, trackerProvider, eventBusProvider);
  }

  public static SynoZaSubmitUseCase newInstance(RatingService productModel, int quantity) {
    return new SynoZaSubmitUseCase(productModel, quantity);
  }

  @Override
  public SynoZaSubmitUseCase get() {
    // quantity.get() is unboxed to int, so a null Integer from its provider fails with
    // NullPointerException before the object exists.
    SynoZaSubmitUseCase instance = newInstance(productModel.get(), quantity.get());
    // Both injections follow construction in a fixed order, request before dispatcher, and neither
    // value is visible to the constructor.
    RequestResponseInjector.injectRequest(instance, tracker.get());
    RequestResponseInjector.injectDispatcher(instance, eventBus.get());
    return instance;
  }
}
