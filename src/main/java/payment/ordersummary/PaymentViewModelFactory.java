/*
 * Creates OrderSummaryViewModel in two steps. newInstance builds it from an
 * OrderSummaryTotalCellCreator and an OrderSummaryRepository, and get() then passes the result
 * with a NavigationManager to Injector.inject. The NavigationManager is not a constructor
 * argument, so it reaches the view model only through that second call.
 */
package payment.ordersummary;

import app.NavigationManager;
import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

import lorvovex.OrderSummaryTotalCellCreator;

public final class PaymentViewModelFactory implements Factory<OrderSummaryViewModel> {
    private final Provider<NavigationManager> injectorProvider;
    private final Provider<OrderSummaryTotalCellCreator> pipelineProvider;
    private final Provider<OrderSummaryRepository> sessionProvider;

    /**
     * The constructor order is creator, repository, navigation. The fields are named pipeline,
     * session and injector, and each field takes the parameter of the same name.
     */
    public PaymentViewModelFactory(Provider<OrderSummaryTotalCellCreator> pipelineProvider, Provider<OrderSummaryRepository> sessionProvider, Provider<NavigationManager> injectorProvider) {
        this.pipelineProvider = pipelineProvider;
        this.sessionProvider = sessionProvider;
        this.injectorProvider = injectorProvider;
    }

    public static PaymentViewModelFactory create(Provider<OrderSummaryTotalCellCreator> pipelineProvider, Provider<OrderSummaryRepository> sessionProvider, Provider<NavigationManager> injectorProvider) {
        return new PaymentViewModelFactory(pipelineProvider, sessionProvider, injectorProvider);
    }

    public static OrderSummaryViewModel newInstance(OrderSummaryTotalCellCreator orderSummaryTotalCellCreator, OrderSummaryRepository orderSummaryRepository) {
        return new OrderSummaryViewModel(orderSummaryTotalCellCreator, orderSummaryRepository);
    }

    @Override
    public OrderSummaryViewModel get() {
        OrderSummaryViewModel orderSummaryViewModelNewInstance = newInstance(this.pipelineProvider.get(), this.sessionProvider.get());
        // Called before the return, so callers never receive a view model that has skipped
        // Injector.inject.
        Injector.inject(orderSummaryViewModelNewInstance, this.injectorProvider.get());
        return orderSummaryViewModelNewInstance;
    }
}
