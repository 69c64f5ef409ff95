/*
 * Builds a ProfileRepository around a ProfileApi. The factory keeps only the API provider. Each
 * get() takes an API from it and hands it to newInstance, so every call produces a new repository.
 */
package app.network.provider;

import api.ProfileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<ProfileRepository> {
    private final Provider<ProfileApi> provider;

    public NetworkClientFactory(Provider<ProfileApi> provider) {
        this.provider = provider;
    }

    public static NetworkClientFactory create(Provider<ProfileApi> provider) {
        return new NetworkClientFactory(provider);
    }

    public static ProfileRepository newInstance(ProfileApi profileApi) {
        return new ProfileRepository(profileApi);
    }

    @Override
    public ProfileRepository get() {
        return newInstance(this.provider.get());
    }
}
