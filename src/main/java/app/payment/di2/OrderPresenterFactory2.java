/*
 * Creates OrderInfoUseCase instances in three steps. It constructs each one with the
 * PaymentRepository, then injects an InitUseCase and a NavigationManager through
 * RequestResponseInjector, the same pattern the other payment factories in this package follow.
 */
package app.payment.di2;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import app.payment.prepayment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterFactory2 implements Factory<OrderInfoUseCase> {
    private final Provider<PaymentRepository> paymentRepositoryProvider;

    private final Provider<InitUseCase> initUseCaseProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    public OrderPresenterFactory2(Provider<PaymentRepository> paymentRepository, Provider<InitUseCase> initUseCase,
            Provider<NavigationManager> schedulers) {
        this.paymentRepositoryProvider = paymentRepository;
        this.initUseCaseProvider = initUseCase;
        this.navigationManagerProvider = schedulers;
    }

    public static OrderPresenterFactory2 create(Provider<PaymentRepository> paymentRepository,
            Provider<InitUseCase> initUseCase, Provider<NavigationManager> schedulers) {
        return new OrderPresenterFactory2(paymentRepository, initUseCase, schedulers);
    }

    /**
     * Returns a use case that holds only its repository. The two injector calls in get() are what
     * finish it.
     */
    public static OrderInfoUseCase newInstance(PaymentRepository paymentRepository) {
        return new OrderInfoUseCase(paymentRepository);
    }

    @Override
    public OrderInfoUseCase get() {
        OrderInfoUseCase instance = newInstance(paymentRepositoryProvider.get());
        // Injection happens after the constructor returns, so OrderInfoUseCase cannot use these
        // dependencies during construction. The request is set before the dispatcher.
        RequestResponseInjector.injectRequest(instance, initUseCaseProvider.get());
        RequestResponseInjector.injectDispatcher(instance, navigationManagerProvider.get());
        return instance;
    }
}
