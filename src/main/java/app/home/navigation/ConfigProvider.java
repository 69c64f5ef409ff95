/*
 * Dagger factory for HomePageRepository: each get() fetches a HomeApi from the stored provider and
 * passes it to the repository's constructor through newInstance. There is no caching, so every
 * call gives a new repository.
 */
package app.home.navigation;

import api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigProvider implements Factory<HomePageRepository> {

    private final Provider<HomeApi> configProvider;

    public ConfigProvider(Provider<HomeApi> configProvider) {
        this.configProvider = configProvider;
    }

    public static ConfigProvider create(Provider<HomeApi> configProvider) {
        return new ConfigProvider(configProvider);
    }

    public static HomePageRepository newInstance(HomeApi configRepository) {
        return new HomePageRepository(configRepository);
    }

    @Override
    public HomePageRepository get() {
        return newInstance(configProvider.get());
    }
}
