/*
 * Wraps the BasketApi from its provider in a new RemoveAlternativeSellerRepository on every get().
 * Nothing is cached, so two calls give two repositories, which share one BasketApi only if that
 * provider returns the same object.
 */
package app.orderdetail.di;

import basket3.BasketApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailServiceProvider implements Factory<RemoveAlternativeSellerRepository> {

  private final Provider<BasketApi> serviceProvider;

  public OrderDetailServiceProvider(
      Provider<BasketApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static OrderDetailServiceProvider create(
      Provider<BasketApi> serviceProvider) {
    return new OrderDetailServiceProvider(serviceProvider);
  }

  public static RemoveAlternativeSellerRepository newInstance(
      BasketApi service) {
    return new RemoveAlternativeSellerRepository(service);
  }

  @Override
  public RemoveAlternativeSellerRepository get() {
    return newInstance(
        serviceProvider.get()
    );
  }

}
