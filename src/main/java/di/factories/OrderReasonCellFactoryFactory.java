/*
 * Builds an OrderReasonCellFactory from an order-reason cell creator and a separator cell creator,
 * each drawn from its own provider. get resolves the order-reason creator first, then the
 * separator creator, and passes both to the static provide.
 */
package di.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReasonCellFactoryFactory implements Factory<OrderReasonCellFactory> {
  /**
   * When this is bound to OrderReasonCellCreatorFactory, each get here yields a fresh creator
   * holding whatever selection manager that factory's provider supplies.
   */
  private final Provider<OrderReasonCellCreator> orderReasonCellCreatorProvider;

  private final Provider<SeparatorCellCreator> separatorCellCreatorProvider;

  public OrderReasonCellFactoryFactory(Provider<OrderReasonCellCreator> orderReasonCellCreatorProvider,
      Provider<SeparatorCellCreator> separatorCellCreatorProvider) {
    this.orderReasonCellCreatorProvider = orderReasonCellCreatorProvider;
    this.separatorCellCreatorProvider = separatorCellCreatorProvider;
  }

  public static OrderReasonCellFactoryFactory create(Provider<OrderReasonCellCreator> orderReasonCellCreatorProvider,
      Provider<SeparatorCellCreator> separatorCellCreatorProvider) {
    return new OrderReasonCellFactoryFactory(orderReasonCellCreatorProvider, separatorCellCreatorProvider);
  }

  public static OrderReasonCellFactory provide(OrderReasonCellCreator orderReasonCellCreator,
      SeparatorCellCreator separatorCellCreator) {
    return new OrderReasonCellFactory(orderReasonCellCreator, separatorCellCreator);
  }

  @Override
  public OrderReasonCellFactory get() {
    return provide(orderReasonCellCreatorProvider.get(), separatorCellCreatorProvider.get());
  }
}
