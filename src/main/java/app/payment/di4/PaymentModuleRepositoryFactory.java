package app.payment.di4;

import home2.CellComponentProviderImpl;
import home2.CellDispatcher;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Takes the CellComponentProviderImpl type returned by PaymentModuleHelperFactory and produces a
 * CellDispatcher, the type that PaymentViewModelFactory takes.
 */
public final class PaymentModuleRepositoryFactory implements d_2<CellDispatcher> {
    private final PaymentDependencies dependencies;
    private final a_2<CellComponentProviderImpl> cellComponentProvider;

    public PaymentModuleRepositoryFactory(PaymentDependencies dependencies2, a_2<CellComponentProviderImpl> cellComponentProvider2) {
        this.dependencies = dependencies2;
        this.cellComponentProvider = cellComponentProvider2;
    }

    public static PaymentModuleRepositoryFactory create(PaymentDependencies dependencies2, a_2<CellComponentProviderImpl> cellComponentProvider2) {
        return new PaymentModuleRepositoryFactory(dependencies2, cellComponentProvider2);
    }

    public static CellDispatcher provideInstance(PaymentDependencies dependencies2, CellComponentProviderImpl cellComponentProvider2) {
        return Preconditions.checkNotNullFromProvides(dependencies2.createCommonCellFactory(cellComponentProvider2));
    }

    @Override
    public CellDispatcher get() {
        return provideInstance(this.dependencies, this.cellComponentProvider.get());
    }
}
