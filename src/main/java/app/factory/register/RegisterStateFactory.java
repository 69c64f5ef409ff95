/*
 * Creates RegisterBannerViewModel objects. get() first builds the view model from a
 * MutableLiveData of Boolean, a Boolean and a String via newInstance. It then passes the result to
 * Injector.inject with a NavigationManager from the fourth provider. The Boolean provider feeds a
 * primitive parameter, so its value is unboxed on the way in.
 */
package app.factory.register;

import androidx.lifecycle.MutableLiveData;
import app.NavigationManager;
import app.base.Injector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterStateFactory implements Factory<RegisterBannerViewModel> {
    private final Provider<MutableLiveData<Boolean>> loadingProvider;

    /**
     * Its value is passed where newInstance expects a primitive boolean. If the provider returned
     * null, unboxing in get() would throw NullPointerException before the view model is built.
     */
    private final Provider<Boolean> enabledProvider;

    private final Provider<String> tokenProvider;

    private final Provider<NavigationManager> eventBusProvider;

    public RegisterStateFactory(Provider<MutableLiveData<Boolean>> loadingProvider, Provider<Boolean> enabledProvider, Provider<String> tokenProvider, Provider<NavigationManager> eventBusProvider) {
        this.loadingProvider = loadingProvider;
        this.enabledProvider = enabledProvider;
        this.tokenProvider = tokenProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static RegisterStateFactory create(Provider<MutableLiveData<Boolean>> loadingProvider, Provider<Boolean> enabledProvider, Provider<String> tokenProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new RegisterStateFactory(loadingProvider, enabledProvider, tokenProvider, navigationManagerProvider);
    }

    public static RegisterBannerViewModel newInstance(MutableLiveData<Boolean> loading, boolean isEnabled, String token) {
        return new RegisterBannerViewModel(loading, isEnabled, token);
    }

    @Override
    public RegisterBannerViewModel get() {
        RegisterBannerViewModel instance = newInstance(loadingProvider.get(), enabledProvider.get(), tokenProvider.get());
        // Happens after construction, so the NavigationManager is set on an existing instance
        // rather than through the constructor.
        Injector.inject(instance, eventBusProvider.get());
        return instance;
    }

}
