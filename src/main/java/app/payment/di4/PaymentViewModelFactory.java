/*
 * Assembles a PaymentCellsViewModel from a PaymentGenericViewRepository and a CellDispatcher, then
 * passes it with a NavigationManager to Injector.inject before returning it. The repository and
 * dispatcher types are the outputs of PaymentGenericViewModelFactory and
 * PaymentModuleRepositoryFactory.
 */
package app.payment.di4;

import app.NavigationManager;
import app.base.Injector;

import home2.CellDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory<PaymentCellsViewModel> {
    private final Provider<PaymentGenericViewRepository> genericViewRepository;
    private final Provider<CellDispatcher> cellDispatcher;
    private final Provider<NavigationManager> navigationManager;

    public PaymentViewModelFactory(Provider<PaymentGenericViewRepository> genericViewRepository2, Provider<CellDispatcher> cellDispatcher2, Provider<NavigationManager> navigationManager2) {
        this.genericViewRepository = genericViewRepository2;
        this.cellDispatcher = cellDispatcher2;
        this.navigationManager = navigationManager2;
    }

    public static PaymentViewModelFactory create(Provider<PaymentGenericViewRepository> genericViewRepository2, Provider<CellDispatcher> cellDispatcher2, Provider<NavigationManager> navigationManager2) {
        return new PaymentViewModelFactory(genericViewRepository2, cellDispatcher2, navigationManager2);
    }

    /**
     * Only constructs the view model. A caller using this static method directly skips the
     * Injector.inject step that get adds.
     */
    public static PaymentCellsViewModel provideInstance(PaymentGenericViewRepository genericViewRepository2, CellDispatcher cellDispatcher2) {
        return new PaymentCellsViewModel(genericViewRepository2, cellDispatcher2);
    }

    @Override
    public PaymentCellsViewModel get() {
        // The navigation manager is not a constructor argument. It is resolved only after
        // construction and handed over in the next step.
        PaymentCellsViewModel instance = provideInstance(this.genericViewRepository.get(), this.cellDispatcher.get());
        Injector.inject(instance, this.navigationManager.get());
        return instance;
    }
}
