package app.registerresult.factory;

import accountoptions.factory.LoginUseCase;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a LoginViewModel in two steps: it constructs the view model with a LoginUseCase, then
 * passes the built instance and a NavigationManager to Injector.inject.
 */
public final class ResultPresenterFactory implements Factory<LoginViewModel> {

    private final Provider<LoginUseCase> dataSourceProvider;
    private final Provider<NavigationManager> schedulerProvider;

    public ResultPresenterFactory(Provider<LoginUseCase> dataSourceProvider, Provider<NavigationManager> schedulerProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ResultPresenterFactory create(Provider<LoginUseCase> dataSourceProvider, Provider<NavigationManager> schedulerProvider) {
        return new ResultPresenterFactory(dataSourceProvider, schedulerProvider);
    }

    /**
     * Builds the view model without the Injector.inject step. A caller using this directly gets an
     * instance that get() would have passed on to Injector.inject.
     */
    public static LoginViewModel provideInstance(LoginUseCase dataSourceProvider) {
        return new LoginViewModel(dataSourceProvider);
    }

    @Override
    public LoginViewModel get() {
        LoginViewModel viewModel = provideInstance(dataSourceProvider.get());
        // Must follow construction, because inject needs the built instance. The NavigationManager
        // is resolved only after the LoginUseCase, and only once the view model exists.
        Injector.inject(viewModel, schedulerProvider.get());
        return viewModel;
    }
}
