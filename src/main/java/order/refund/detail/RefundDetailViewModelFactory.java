/*
 * Builds RefundDetailViewModel from a repository and four LiveData streams for the result,
 * loading, refreshing and error states. It then hands a NavigationManager to Injector.inject after
 * construction. The manager is not a constructor argument, so newInstance alone returns a view
 * model without that step, and only get does both.
 */
package order.refund.detail;

import androidx.lifecycle.LiveData;

import app.NavigationManager;
import app.base.Injector;
import app.order.product.OrderProduct;
import dagger.internal.Factory;

public final class RefundDetailViewModelFactory implements Factory<RefundDetailViewModel> {

    /**
     * Supplies the repository passed as the first constructor argument.
     */
    private final javax.inject.Provider<RefundDetailRepository> presenterProvider;
    private final javax.inject.Provider<LiveData<OrderProduct>> resultProvider;
    /**
     * Loading and refreshing share the type LiveData<Boolean>, so their order in the constructor
     * call must be kept.
     */
    private final javax.inject.Provider<LiveData<Boolean>> loadingProvider;
    private final javax.inject.Provider<LiveData<Boolean>> refreshingProvider;
    private final javax.inject.Provider<LiveData<Throwable>> errorProvider;
    /**
     * Supplies the NavigationManager handed to Injector.inject after construction.
     */
    private final javax.inject.Provider<NavigationManager> repositoryProvider;

    public RefundDetailViewModelFactory(javax.inject.Provider<RefundDetailRepository> presenterProvider, javax.inject.Provider<LiveData<OrderProduct>> resultProvider, javax.inject.Provider<LiveData<Boolean>> loadingProvider, javax.inject.Provider<LiveData<Boolean>> refreshingProvider, javax.inject.Provider<LiveData<Throwable>> errorProvider, javax.inject.Provider<NavigationManager> repositoryProvider) {
        this.presenterProvider = presenterProvider;
        this.resultProvider = resultProvider;
        this.loadingProvider = loadingProvider;
        this.refreshingProvider = refreshingProvider;
        this.errorProvider = errorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RefundDetailViewModel get() {
        // A new view model is built on each call, with every provider queried once.
        RefundDetailViewModel refundDetailViewModel = newInstance(presenterProvider.get(), resultProvider.get(), loadingProvider.get(), refreshingProvider.get(), errorProvider.get());
        // Runs after construction, so the view model's constructor cannot rely on the navigation
        // manager.
        Injector.inject(refundDetailViewModel, repositoryProvider.get());
        return refundDetailViewModel;
    }

    public static RefundDetailViewModelFactory create(javax.inject.Provider<RefundDetailRepository> presenterProvider, javax.inject.Provider<LiveData<OrderProduct>> resultProvider, javax.inject.Provider<LiveData<Boolean>> loadingProvider, javax.inject.Provider<LiveData<Boolean>> refreshingProvider, javax.inject.Provider<LiveData<Throwable>> errorProvider, javax.inject.Provider<NavigationManager> repositoryProvider) {
        return new RefundDetailViewModelFactory(presenterProvider, resultProvider, loadingProvider, refreshingProvider, errorProvider, repositoryProvider);
    }

    /**
     * Does not call Injector.inject, so the navigation manager is left for the caller.
     */
    public static RefundDetailViewModel newInstance(RefundDetailRepository presenter, LiveData<OrderProduct> result, LiveData<Boolean> loading, LiveData<Boolean> refreshing, LiveData<Throwable> error) {
        return new RefundDetailViewModel(presenter, result, loading, refreshing, error);
    }
}
