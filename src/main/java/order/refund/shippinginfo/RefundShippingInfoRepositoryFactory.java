/*
 * Dagger factory that constructs a new CargoFieldRepository from an ObvoLioCellCreator and an
 * ObvoLioMapper on every get() call. It calls no module method and needs no null check, since a
 * constructor result cannot be null.
 */
package order.refund.shippinginfo;

import app.obvolio.ObvoLioMapper;

import cargo.form.ObvoLioCellCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundShippingInfoRepositoryFactory implements Factory<CargoFieldRepository> {
  private final Provider<ObvoLioCellCreator> serviceProvider;

  private final Provider<ObvoLioMapper> clientProvider;

  public RefundShippingInfoRepositoryFactory(Provider<ObvoLioCellCreator> serviceProvider,
      Provider<ObvoLioMapper> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CargoFieldRepository get() {
    // Each get() resolves both providers and builds a separate repository; the factory keeps no
    // instance of its own.
    return provideRepository(serviceProvider.get(), clientProvider.get());
  }

  public static RefundShippingInfoRepositoryFactory create(
      Provider<ObvoLioCellCreator> serviceProvider, Provider<ObvoLioMapper> clientProvider) {
    return new RefundShippingInfoRepositoryFactory(serviceProvider, clientProvider);
  }

  public static CargoFieldRepository provideRepository(ObvoLioCellCreator cellCreator,
      ObvoLioMapper cargoTransformer) {
    return new CargoFieldRepository(cellCreator, cargoTransformer);
  }
}
