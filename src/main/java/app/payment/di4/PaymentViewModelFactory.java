package app.payment.di4;

import app.NavigationManager;
import app.base.Injector;

import home2.CellDispatcher;

import gz.d_2;

import o00.a_2;

/**
 * Builds PaymentCellsViewModel. The navigation manager is not a constructor argument and is
 * injected afterwards.
 */
public final class PaymentViewModelFactory implements d_2<PaymentCellsViewModel> {
    private final a_2<PaymentGenericViewRepository> genericViewRepository;
    private final a_2<CellDispatcher> cellDispatcher;
    private final a_2<NavigationManager> navigationManager;

    public PaymentViewModelFactory(a_2<PaymentGenericViewRepository> genericViewRepository2, a_2<CellDispatcher> cellDispatcher2, a_2<NavigationManager> navigationManager2) {
        this.genericViewRepository = genericViewRepository2;
        this.cellDispatcher = cellDispatcher2;
        this.navigationManager = navigationManager2;
    }

    public static PaymentViewModelFactory create(a_2<PaymentGenericViewRepository> genericViewRepository2, a_2<CellDispatcher> cellDispatcher2, a_2<NavigationManager> navigationManager2) {
        return new PaymentViewModelFactory(genericViewRepository2, cellDispatcher2, navigationManager2);
    }

    /**
     * Returns a view model without a navigation manager; only get() injects one.
     */
    public static PaymentCellsViewModel provideInstance(PaymentGenericViewRepository genericViewRepository2, CellDispatcher cellDispatcher2) {
        return new PaymentCellsViewModel(genericViewRepository2, cellDispatcher2);
    }

    @Override
    public PaymentCellsViewModel get() {
        PaymentCellsViewModel instance = provideInstance(this.genericViewRepository.get(), this.cellDispatcher.get());
        // This runs after construction, so the view model's constructor cannot use the navigation
        // manager.
        Injector.inject(instance, this.navigationManager.get());
        return instance;
    }
}
