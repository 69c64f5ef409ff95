/*
 * Lets a Dagger graph obtain DeviceApi by building it from a Retrofit instance through ApiModule.
 * The module is fixed at construction while Retrofit is looked up per call, and the static provide
 * gives the same path to callers that hold both objects.
 */
package app.di2;

import api.DeviceApi;
import retrofit2.Retrofit;

/**
 * Provides DeviceApi from ApiModule.provideDeviceApi, using the Retrofit fetched on each get().
 * The result goes through Preconditions.checkNotNullFromProvides.
 */
public final class RetrofitServiceEightProvider implements dagger.internal.Factory<DeviceApi> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public RetrofitServiceEightProvider(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        this.module = module2;
        this.retrofitProvider = retrofitProvider2;
    }

    @Override
    public DeviceApi get() {
        return provide(module, retrofitProvider.get());
    }

    public static RetrofitServiceEightProvider create(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        return new RetrofitServiceEightProvider(module2, retrofitProvider2);
    }

    /**
     * A null from the module method raises NullPointerException here instead of being injected.
     */
    public static DeviceApi provide(ApiModule module2, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module2.provideDeviceApi(retrofit));
    }
}
