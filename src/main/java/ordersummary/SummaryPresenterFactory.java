/*
 * Dagger factory for OrderSummaryViewModel that combines an OrderSummaryTotalCellCreator with a
 * PaymentOrderSummaryRepository, then injects a NavigationManager through Injector. It follows the
 * same build-then-inject order as CargoScreenFactory.
 */
package ordersummary;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

import lorvovex.OrderSummaryTotalCellCreator;

public final class SummaryPresenterFactory implements Factory<OrderSummaryViewModel> {
  private final Provider<OrderSummaryTotalCellCreator> sessionRepository;

  private final Provider<PaymentOrderSummaryRepository> summaryState;

  private final Provider<NavigationManager> eventBus;

  public SummaryPresenterFactory(Provider<OrderSummaryTotalCellCreator> sessionRepositoryProvider,
      Provider<PaymentOrderSummaryRepository> summaryStateProvider,
      Provider<NavigationManager> eventBusProvider) {
    this.sessionRepository = sessionRepositoryProvider;
    this.summaryState = summaryStateProvider;
    this.eventBus = eventBusProvider;
  }

  public static SummaryPresenterFactory create(
      Provider<OrderSummaryTotalCellCreator> sessionRepositoryProvider,
      Provider<PaymentOrderSummaryRepository> summaryStateProvider,
      Provider<NavigationManager> eventBusProvider) {
    return new SummaryPresenterFactory(sessionRepositoryProvider, summaryStateProvider, eventBusProvider);
  }

  /**
   * This builds the view model without member injection, so the result has no NavigationManager
   * until Injector.inject is called on it.
   */
  public static OrderSummaryViewModel newInstance(OrderSummaryTotalCellCreator sessionRepository,
      PaymentOrderSummaryRepository summaryState) {
    return new OrderSummaryViewModel(sessionRepository, summaryState);
  }

  @Override
  public OrderSummaryViewModel get() {
    // sessionRepository is resolved before summaryState, and both are resolved before eventBus, so
    // a failure in either dependency happens before any injection.
    OrderSummaryViewModel instance = newInstance(sessionRepository.get(), summaryState.get());
    // Injection happens after the constructor has returned, so constructor code cannot reach the
    // NavigationManager.
    Injector.inject(instance, eventBus.get());
    return instance;
  }
}
