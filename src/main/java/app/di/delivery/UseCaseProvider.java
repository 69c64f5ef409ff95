/*
 * Supplies a ShippingGroupListBuilder by passing four values to the module object's
 * createCellCreator: a product cell creator, an extra info dialog navigator, a delivery info view
 * model and context resources. The module object is stored directly and reused. The other four
 * values are pulled from their providers on every get call, so each call asks the module for a new
 * builder. provideUseCase lets callers that already hold the arguments skip the providers.
 */
package app.di.delivery;

import app.ContextResources;
import app.delivery.viewmodel.DeliveryInfoViewModel;
import app.factory.payment.ExtraInfoDialogNavigator;

import delivery.cells.ShippingGroupListBuilder;
import delivery.cells.ShippingProductCellCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseProvider implements Factory<ShippingGroupListBuilder> {
  /**
   * Held as a plain reference rather than a Provider, so the same module object serves every get
   * call.
   */
  private final CellCreatorFactory cellCreatorFactory;
  private final Provider<ShippingProductCellCreator> productCellCreatorProvider;
  private final Provider<ExtraInfoDialogNavigator> extraInfoDialogNavigatorProvider;
  private final Provider<DeliveryInfoViewModel> deliveryInfoViewModelProvider;
  private final Provider<ContextResources> contextResourcesProvider;

  public UseCaseProvider(
          CellCreatorFactory cellCreatorFactory,
          Provider<ShippingProductCellCreator> productCellCreatorProvider,
          Provider<ExtraInfoDialogNavigator> extraInfoDialogNavigatorProvider,
          Provider<DeliveryInfoViewModel> deliveryInfoViewModelProvider,
          Provider<ContextResources> contextResourcesProvider) {
    this.cellCreatorFactory = cellCreatorFactory;
    this.productCellCreatorProvider = productCellCreatorProvider;
    this.extraInfoDialogNavigatorProvider = extraInfoDialogNavigatorProvider;
    this.deliveryInfoViewModelProvider = deliveryInfoViewModelProvider;
    this.contextResourcesProvider = contextResourcesProvider;
  }

  public static UseCaseProvider create(
          CellCreatorFactory cellCreatorFactory,
          Provider<ShippingProductCellCreator> productCellCreatorProvider,
          Provider<ExtraInfoDialogNavigator> extraInfoDialogNavigatorProvider,
          Provider<DeliveryInfoViewModel> deliveryInfoViewModelProvider,
          Provider<ContextResources> contextResourcesProvider) {
    return new UseCaseProvider(cellCreatorFactory, productCellCreatorProvider, extraInfoDialogNavigatorProvider, deliveryInfoViewModelProvider, contextResourcesProvider);
  }

  public static ShippingGroupListBuilder provideUseCase(CellCreatorFactory cellCreatorFactory, ShippingProductCellCreator productCellCreator, ExtraInfoDialogNavigator extraInfoDialogNavigator, DeliveryInfoViewModel deliveryInfoViewModel, ContextResources contextResources) {
    // checkNotNull throws NullPointerException if createCellCreator returns null, so the graph
    // never receives a null builder.
    return Preconditions.checkNotNull(cellCreatorFactory.createCellCreator(productCellCreator, extraInfoDialogNavigator, deliveryInfoViewModel, contextResources));
  }

  @Override
  public ShippingGroupListBuilder get() {
    // Arguments follow the order that provideUseCase declares, and each provider is queried
    // exactly once per call.
    return provideUseCase(cellCreatorFactory, productCellCreatorProvider.get(), extraInfoDialogNavigatorProvider.get(), deliveryInfoViewModelProvider.get(), contextResourcesProvider.get());
  }
}
