/*
 * Dagger factory for GuestCreateOrUpdateAddressUseCase. The use case is constructed with a
 * GuestApi, a PaymentService and a MutableLiveData<Boolean>, then given an InitUseCase and a
 * NavigationManager through RequestResponseInjector. Each get call resolves all five providers and
 * returns a new use case built by provideViewModel.
 */
package guestaddress;

import androidx.lifecycle.MutableLiveData;

import api.GuestApi;

import app.NavigationManager;

import dagger.internal.Factory;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import javax.inject.Provider;

import payment.PaymentService;

public final class ViewModelFactory implements Factory<GuestCreateOrUpdateAddressUseCase> {
    /**
     * Field names do not follow the types: cache holds the PaymentService provider, service holds
     * the GuestApi provider and tracker holds the InitUseCase provider.
     */
    private final Provider<PaymentService> cache;
    private final Provider<MutableLiveData<Boolean>> liveData;
    private final Provider<NavigationManager> navigator;
    private final Provider<GuestApi> service;
    private final Provider<InitUseCase> tracker;

    public ViewModelFactory(Provider<GuestApi> guestApiProvider, Provider<PaymentService> paymentServiceProvider, Provider<MutableLiveData<Boolean>> liveDataProvider, Provider<InitUseCase> initUseCaseProvider, Provider<NavigationManager> navigationManagerProvider) {
        this.service = guestApiProvider;
        this.cache = paymentServiceProvider;
        this.liveData = liveDataProvider;
        this.tracker = initUseCaseProvider;
        this.navigator = navigationManagerProvider;
    }

    public static ViewModelFactory create(Provider<GuestApi> guestApiProvider, Provider<PaymentService> paymentServiceProvider, Provider<MutableLiveData<Boolean>> liveDataProvider, Provider<InitUseCase> initUseCaseProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new ViewModelFactory(guestApiProvider, paymentServiceProvider, liveDataProvider, initUseCaseProvider, navigationManagerProvider);
    }

    /**
     * Constructor step only. The returned use case still lacks its request and dispatcher members
     * until get injects them, so a direct caller must inject them itself.
     */
    public static GuestCreateOrUpdateAddressUseCase provideViewModel(GuestApi guestApi, PaymentService paymentService, MutableLiveData<Boolean> booleanLiveData) {
        return new GuestCreateOrUpdateAddressUseCase(guestApi, paymentService, booleanLiveData);
    }

    @Override
    public GuestCreateOrUpdateAddressUseCase get() {
        GuestCreateOrUpdateAddressUseCase provideViewModel = provideViewModel(this.service.get(), this.cache.get(), this.liveData.get());
        // Member injection follows construction, request first and then dispatcher, the same
        // sequence ComponentFactory uses. Both injections finish before the object is returned.
        RequestResponseInjector.injectRequest(provideViewModel, this.tracker.get());
        RequestResponseInjector.injectDispatcher(provideViewModel, this.navigator.get());
        return provideViewModel;
    }
}
