/*
 * Lets a Dagger graph obtain CouponApi by building it from a Retrofit instance through ApiModule.
 * The module is fixed at construction while Retrofit is looked up per call, and the static provide
 * gives the same path to callers that hold both objects.
 */
package app.di2;

import api.CouponApi;
import retrofit2.Retrofit;

/**
 * Provides CouponApi from ApiModule.providePromotionApi, using the Retrofit fetched on each get().
 * The result goes through Preconditions.checkNotNullFromProvides.
 */
public final class RetrofitServiceTwoProvider implements dagger.internal.Factory<CouponApi> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public RetrofitServiceTwoProvider(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        this.module = module2;
        this.retrofitProvider = retrofitProvider2;
    }

    @Override
    public CouponApi get() {
        return provide(module, retrofitProvider.get());
    }

    public static RetrofitServiceTwoProvider create(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        return new RetrofitServiceTwoProvider(module2, retrofitProvider2);
    }

    /**
     * A null from the module method raises NullPointerException here instead of being injected.
     */
    public static CouponApi provide(ApiModule module2, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module2.providePromotionApi(retrofit));
    }
}
