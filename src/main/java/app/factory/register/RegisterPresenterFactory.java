/*
 * Builds PaymentSuccessRegisterViewModel objects in two steps. Four providers supply constructor
 * arguments: a CaptchaProvider, a GuestRegisterViewModel, a String and a LiveData of Boolean. The
 * GuestRegisterViewModel can be produced by RegisterViewModelFactory. A fifth provider supplies a
 * NavigationManager. get() hands it to Injector.inject only after the instance is constructed, so
 * each call returns a new, fully set-up view model.
 */
package app.factory.register;

import androidx.lifecycle.LiveData;
import app.NavigationManager;
import app.base.Injector;
import captcha.CaptchaProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<PaymentSuccessRegisterViewModel> {
    private final Provider<CaptchaProvider> navigatorProvider;

    private final Provider<GuestRegisterViewModel> viewModelProvider;

    private final Provider<String> tokenProvider;

    private final Provider<LiveData<Boolean>> loadingProvider;
    private final Provider<NavigationManager> eventBusProvider;

    public RegisterPresenterFactory(Provider<CaptchaProvider> navigatorProvider, Provider<GuestRegisterViewModel> viewModelProvider, Provider<String> tokenProvider, Provider<LiveData<Boolean>> loadingProvider, Provider<NavigationManager> eventBusProvider) {
        this.navigatorProvider = navigatorProvider;
        this.viewModelProvider = viewModelProvider;
        this.tokenProvider = tokenProvider;
        this.loadingProvider = loadingProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static RegisterPresenterFactory create(Provider<CaptchaProvider> navigatorProvider, Provider<GuestRegisterViewModel> viewModelProvider, Provider<String> tokenProvider, Provider<LiveData<Boolean>> loadingProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new RegisterPresenterFactory(navigatorProvider, viewModelProvider, tokenProvider, loadingProvider, navigationManagerProvider);
    }

    /**
     * Covers only the constructor step, so the returned instance has not yet been given a
     * NavigationManager.
     */
    public static PaymentSuccessRegisterViewModel newInstance(CaptchaProvider navigator, GuestRegisterViewModel viewModel, String token, LiveData<Boolean> loading) {
        return new PaymentSuccessRegisterViewModel(navigator, viewModel, token, loading);
    }

    @Override
    public PaymentSuccessRegisterViewModel get() {
        // Providers are resolved in constructor order: captcha, guest register view model, string,
        // loading LiveData.
        PaymentSuccessRegisterViewModel instance = newInstance(navigatorProvider.get(), viewModelProvider.get(), tokenProvider.get(), loadingProvider.get());
        // Runs after construction because the injection target must already exist. Skipping it
        // leaves the view model without its NavigationManager.
        Injector.inject(instance, eventBusProvider.get());
        return instance;
    }
}
