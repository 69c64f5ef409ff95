/*
 * Dagger Factory that builds a ShippingProductCellCreator from ContextResources, its only
 * dependency. get() resolves the resource provider and passes it to provide, which creates a new
 * creator on each call.
 */
package delivery.cells;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardListProvider implements Factory<ShippingProductCellCreator> {
  private final Provider<ContextResources> repository;

  public CardListProvider(Provider<ContextResources> repository) {
    this.repository = repository;
  }

  public static CardListProvider create(Provider<ContextResources> repository) {
    return new CardListProvider(repository);
  }

  public static ShippingProductCellCreator provide(ContextResources resourceHelper) {
    return new ShippingProductCellCreator(resourceHelper);
  }

  @Override
  public ShippingProductCellCreator get() {
    // The provider is read per call, not cached.
    return provide(repository.get());
  }
}
