/*
 * Builds a PaymentItemsUseCase from a PaymentRepository, then completes it with two setter
 * injections through RequestResponseInjector: an InitUseCase as the request and a
 * NavigationManager as the dispatcher. get() resolves the three providers in that order and
 * returns a new use case on each call.
 */
package app.payment.di2;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import app.payment.prepayment.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<PaymentItemsUseCase> {
    private final Provider<PaymentRepository> paymentViewProvider;

    private final Provider<InitUseCase> initUseCaseProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    public OrderPresenterFactory(Provider<PaymentRepository> view, Provider<InitUseCase> initUseCase,
            Provider<NavigationManager> schedulers) {
        this.paymentViewProvider = view;
        this.initUseCaseProvider = initUseCase;
        this.navigationManagerProvider = schedulers;
    }

    public static OrderPresenterFactory create(Provider<PaymentRepository> view, Provider<InitUseCase> initUseCase,
            Provider<NavigationManager> schedulers) {
        return new OrderPresenterFactory(view, initUseCase, schedulers);
    }

    /**
     * Sets only the repository. An instance made here has neither the InitUseCase nor the
     * NavigationManager until both RequestResponseInjector calls have run.
     */
    public static PaymentItemsUseCase newInstance(PaymentRepository view) {
        return new PaymentItemsUseCase(view);
    }

    @Override
    public PaymentItemsUseCase get() {
        PaymentItemsUseCase instance = newInstance(paymentViewProvider.get());
        RequestResponseInjector.injectRequest(instance, initUseCaseProvider.get());
        RequestResponseInjector.injectDispatcher(instance, navigationManagerProvider.get());
        return instance;
    }

}
