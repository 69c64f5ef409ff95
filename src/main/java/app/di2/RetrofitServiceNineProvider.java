/*
 * Lets a Dagger graph obtain LoyaltyApi2 by building it from a Retrofit instance through
 * ApiModule. The module is fixed at construction while Retrofit is looked up per call, and the
 * static provide gives the same path to callers that hold both objects.
 */
package app.di2;

import api.LoyaltyApi2;
import retrofit2.Retrofit;

/**
 * Provides LoyaltyApi2 from ApiModule.provideSpecialSalesApi, using the Retrofit fetched on each
 * get(). The result goes through Preconditions.checkNotNullFromProvides.
 */
public final class RetrofitServiceNineProvider implements dagger.internal.Factory<LoyaltyApi2> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public RetrofitServiceNineProvider(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        this.module = module2;
        this.retrofitProvider = retrofitProvider2;
    }

    @Override
    public LoyaltyApi2 get() {
        return provide(module, retrofitProvider.get());
    }

    public static RetrofitServiceNineProvider create(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        return new RetrofitServiceNineProvider(module2, retrofitProvider2);
    }

    /**
     * A null from the module method raises NullPointerException here instead of being injected.
     */
    public static LoyaltyApi2 provide(ApiModule module2, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module2.provideSpecialSalesApi(retrofit));
    }
}
