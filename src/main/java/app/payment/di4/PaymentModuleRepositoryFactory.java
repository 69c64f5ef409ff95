/*
 * Turns a CellComponentProviderImpl into a CellDispatcher through
 * PaymentDependencies.createCommonCellFactory, taking the type that PaymentModuleHelperFactory
 * produces.
 */
package app.payment.di4;

import home2.CellComponentProviderImpl;
import home2.CellDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModuleRepositoryFactory implements Factory<CellDispatcher> {
    private final PaymentDependencies dependencies;
    private final Provider<CellComponentProviderImpl> cellComponentProvider;

    public PaymentModuleRepositoryFactory(PaymentDependencies dependencies2, Provider<CellComponentProviderImpl> cellComponentProvider2) {
        this.dependencies = dependencies2;
        this.cellComponentProvider = cellComponentProvider2;
    }

    public static PaymentModuleRepositoryFactory create(PaymentDependencies dependencies2, Provider<CellComponentProviderImpl> cellComponentProvider2) {
        return new PaymentModuleRepositoryFactory(dependencies2, cellComponentProvider2);
    }

    public static CellDispatcher provideInstance(PaymentDependencies dependencies2, CellComponentProviderImpl cellComponentProvider2) {
        // A null from createCommonCellFactory is not passed on: checkNotNullFromProvides throws a
        // NullPointerException instead.
        return Preconditions.checkNotNullFromProvides(dependencies2.createCommonCellFactory(cellComponentProvider2));
    }

    @Override
    public CellDispatcher get() {
        // The component provider is fetched anew on each get, so any reuse of the dispatcher's
        // input depends on that provider's binding.
        return provideInstance(this.dependencies, this.cellComponentProvider.get());
    }
}
