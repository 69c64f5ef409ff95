package app.home.navigation;

import api.HomeApi;

import gz.d_2;

import o00.a_2;

/**
 * Each get() returns a new HomePageRepository that wraps the HomeApi obtained from configProvider.
 */
public final class ConfigProvider implements d_2<HomePageRepository> {

    private final a_2<HomeApi> configProvider;

    public ConfigProvider(a_2<HomeApi> configProvider) {
        this.configProvider = configProvider;
    }

    public static ConfigProvider create(a_2<HomeApi> configProvider) {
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
