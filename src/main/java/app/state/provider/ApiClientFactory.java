/*
 * Creates a ChangePasswordRemoteSource from a ProfileApi, then sets two more dependencies on it
 * through RequestResponseInjector: an InitUseCase and a NavigationManager. Only the ProfileApi is
 * a constructor argument, so newInstance alone returns an object without the other two. get()
 * performs all three steps on each call.
 */
package app.state.provider;

import api.ProfileApi;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ChangePasswordRemoteSource> {
    private final Provider<ProfileApi> provider;

    private final Provider<InitUseCase> settings;

    private final Provider<NavigationManager> dispatcher;

    public ApiClientFactory(Provider<ProfileApi> profileApiProvider, Provider<InitUseCase> settingsProvider, Provider<NavigationManager> dispatcherProvider) {
        this.provider = profileApiProvider;
        this.settings = settingsProvider;
        this.dispatcher = dispatcherProvider;
    }

    public static ApiClientFactory create(Provider<ProfileApi> profileApiProvider, Provider<InitUseCase> settingsProvider, Provider<NavigationManager> dispatcherProvider) {
        return new ApiClientFactory(profileApiProvider, settingsProvider, dispatcherProvider);
    }

    public static ChangePasswordRemoteSource newInstance(ProfileApi profileApi) {
        return new ChangePasswordRemoteSource(profileApi);
    }

    @Override
    public ChangePasswordRemoteSource get() {
        ChangePasswordRemoteSource remoteSource = newInstance(this.provider.get());
        // Both injections happen after construction and before the return, so the object get()
        // returns already has them set.
        RequestResponseInjector.injectRequest(remoteSource, this.settings.get());
        RequestResponseInjector.injectDispatcher(remoteSource, this.dispatcher.get());
        return remoteSource;
    }
}
