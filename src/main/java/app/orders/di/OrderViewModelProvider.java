/*
 * Dagger factory for MakeReviewViewModel. get() asks for a MakeReviewUseCase and a
 * GetReviewSummaryUseCase and passes them in that order to the view model's constructor through
 * newInstance. It then has Injector set a NavigationManager on the result before returning it.
 */
package app.orders.di;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModelProvider implements Factory<MakeReviewViewModel> {

    private final Provider<MakeReviewUseCase> controllerProvider;
    private final Provider<GetReviewSummaryUseCase> presenterProvider;
    private final Provider<NavigationManager> contextProvider;

    public OrderViewModelProvider(
            Provider<MakeReviewUseCase> controllerProvider,
            Provider<GetReviewSummaryUseCase> presenterProvider,
            Provider<NavigationManager> contextProvider
    ) {
        this.controllerProvider = controllerProvider;
        this.presenterProvider = presenterProvider;
        this.contextProvider = contextProvider;
    }

    public static OrderViewModelProvider create(
            Provider<MakeReviewUseCase> controllerProvider,
            Provider<GetReviewSummaryUseCase> presenterProvider,
            Provider<NavigationManager> contextProvider) {
        return new OrderViewModelProvider(controllerProvider, presenterProvider, contextProvider);
    }

    /**
     * Argument order is fixed, with the MakeReviewUseCase first and the GetReviewSummaryUseCase
     * second; the NavigationManager is not set here.
     */
    public static MakeReviewViewModel newInstance(MakeReviewUseCase controller,
            GetReviewSummaryUseCase presenter) {
        return new MakeReviewViewModel(controller, presenter);
    }

    @Override
    public MakeReviewViewModel get() {
        MakeReviewViewModel instance = newInstance(controllerProvider.get(),
                presenterProvider.get());
        // Injection needs the constructed instance, so it follows newInstance; each get() also
        // queries all three providers anew.
        Injector.injectNavigationManager(instance, contextProvider.get());
        return instance;
    }
}
