/*
 * Lets a Dagger graph obtain SellerApi by building it from a Retrofit instance through ApiModule.
 * The module is fixed at construction while Retrofit is looked up per call, and the static provide
 * gives the same path to callers that hold both objects.
 */
package app.di2;

import api.SellerApi;
import retrofit2.Retrofit;

/**
 * Provides SellerApi from ApiModule.provideSellerProfileApi, using the Retrofit fetched on each
 * get(). The result goes through Preconditions.checkNotNullFromProvides.
 */
public final class RetrofitServiceSevenProvider implements dagger.internal.Factory<SellerApi> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public RetrofitServiceSevenProvider(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        this.module = module2;
        this.retrofitProvider = retrofitProvider2;
    }

    @Override
    public SellerApi get() {
        return provide(module, retrofitProvider.get());
    }

    public static RetrofitServiceSevenProvider create(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        return new RetrofitServiceSevenProvider(module2, retrofitProvider2);
    }

    /**
     * A null from the module method raises NullPointerException here instead of being injected.
     */
    public static SellerApi provide(ApiModule module2, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module2.provideSellerProfileApi(retrofit));
    }
}
