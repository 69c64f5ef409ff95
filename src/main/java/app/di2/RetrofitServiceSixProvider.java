/*
 * Lets a Dagger graph obtain CampaignsApi by building it from a Retrofit instance through
 * ApiModule. The module is fixed at construction while Retrofit is looked up per call, and the
 * static provide gives the same path to callers that hold both objects.
 */
package app.di2;

import app.campaign2.CampaignsApi;
import retrofit2.Retrofit;

/**
 * Provides CampaignsApi from ApiModule.provideCampaignsApi, using the Retrofit fetched on each
 * get(). The result goes through Preconditions.checkNotNullFromProvides.
 */
public final class RetrofitServiceSixProvider implements dagger.internal.Factory<CampaignsApi> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public RetrofitServiceSixProvider(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        this.module = module2;
        this.retrofitProvider = retrofitProvider2;
    }

    @Override
    public CampaignsApi get() {
        return provide(module, retrofitProvider.get());
    }

    public static RetrofitServiceSixProvider create(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        return new RetrofitServiceSixProvider(module2, retrofitProvider2);
    }

    /**
     * A null from the module method raises NullPointerException here instead of being injected.
     */
    public static CampaignsApi provide(ApiModule module2, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module2.provideCampaignsApi(retrofit));
    }
}
