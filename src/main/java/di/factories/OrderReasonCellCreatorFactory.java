/*
 * Builds a new OrderReasonCellCreator around the OrderReasonSelectionManager that its provider
 * supplies on each get call.
 */
package di.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReasonCellCreatorFactory implements Factory<OrderReasonCellCreator> {
  private final Provider<OrderReasonSelectionManager> provider;

  public OrderReasonCellCreatorFactory(Provider<OrderReasonSelectionManager> provider) {
    this.provider = provider;
  }

  public static OrderReasonCellCreatorFactory create(Provider<OrderReasonSelectionManager> provider) {
    return new OrderReasonCellCreatorFactory(provider);
  }

  /**
   * The creator holds the selection manager it is given; which manager instance that is depends on
   * how the provider is bound.
   */
  public static OrderReasonCellCreator provide(OrderReasonSelectionManager orderReasonSelectionManager) {
    return new OrderReasonCellCreator(orderReasonSelectionManager);
  }

  @Override
  public OrderReasonCellCreator get() {
    return provide(provider.get());
  }
}
