/*
 * Lets a Dagger graph obtain SearchApi by building it from a Retrofit instance through ApiModule.
 * The module is fixed at construction while Retrofit is looked up per call, and the static provide
 * gives the same path to callers that hold both objects.
 */
package app.di2;

import api.SearchApi;
import retrofit2.Retrofit;

/**
 * Provides SearchApi from ApiModule.provideSearchApi, using the Retrofit fetched on each get().
 * The result goes through Preconditions.checkNotNullFromProvides.
 */
public final class RetrofitServiceFiveProvider implements dagger.internal.Factory<SearchApi> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public RetrofitServiceFiveProvider(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        this.module = module2;
        this.retrofitProvider = retrofitProvider2;
    }

    @Override
    public SearchApi get() {
        return provide(module, retrofitProvider.get());
    }

    public static RetrofitServiceFiveProvider create(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        return new RetrofitServiceFiveProvider(module2, retrofitProvider2);
    }

    /**
     * A null from the module method raises NullPointerException here instead of being injected.
     */
    public static SearchApi provide(ApiModule module2, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module2.provideSearchApi(retrofit));
    }
}
