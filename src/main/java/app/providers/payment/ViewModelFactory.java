/*
 * Provides PaymentViewModel instances for Dagger. It combines four constructor dependencies, a
 * MelsaVikViewModel, a PaymentValidator, a PriceFormatter and ContextResources, and then injects a
 * NavigationManager through Injector. The five providers are stored at construction and read only
 * in get, each once per call, so every call yields a new view model. Field names do not match
 * their types: viewProvider, repositoryProvider, resultProvider and stateProvider carry the four
 * constructor arguments in that order.
 */
package app.providers.payment;

import app.ContextResources;

import app.NavigationManager;

import app.PriceFormatter;

import app.base.Injector;

import app.di.loyalty.MelsaVikViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<PaymentViewModel> {
    private final Provider<MelsaVikViewModel> viewProvider;

    private final Provider<PaymentValidator> repositoryProvider;

    private final Provider<PriceFormatter> resultProvider;

    private final Provider<ContextResources> stateProvider;

    private final Provider<NavigationManager> eventBus;

    public ViewModelFactory(Provider<MelsaVikViewModel> viewProvider,
                            Provider<PaymentValidator> repositoryProvider,
                            Provider<PriceFormatter> resultProvider,
                            Provider<ContextResources> stateProvider,
                            Provider<NavigationManager> eventBus) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.resultProvider = resultProvider;
        this.stateProvider = stateProvider;
        this.eventBus = eventBus;
    }

    public static ViewModelFactory create(Provider<MelsaVikViewModel> viewProvider,
                                          Provider<PaymentValidator> repositoryProvider,
                                          Provider<PriceFormatter> resultProvider,
                                          Provider<ContextResources> stateProvider,
                                          Provider<NavigationManager> eventBus) {
        return new ViewModelFactory(viewProvider, repositoryProvider, resultProvider, stateProvider, eventBus);
    }

    /**
     * The parameter order here must match the PaymentViewModel constructor. A caller using this
     * directly gets an object without its NavigationManager.
     */
    public static PaymentViewModel createInstance(MelsaVikViewModel melsaVikViewModel,
                                                  PaymentValidator paymentValidator,
                                                  PriceFormatter priceFormatter,
                                                  ContextResources contextResources) {
        return new PaymentViewModel(melsaVikViewModel, paymentValidator, priceFormatter, contextResources);
    }

    @Override
    public PaymentViewModel get() {
        // Providers are resolved left to right before construction, and injection follows once the
        // object exists.
        PaymentViewModel instance = createInstance(viewProvider.get(), repositoryProvider.get(), resultProvider.get(), stateProvider.get());
        Injector.injectNavigationManager(instance, eventBus.get());
        return instance;
    }
}
