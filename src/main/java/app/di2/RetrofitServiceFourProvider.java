/*
 * Lets a Dagger graph obtain BankAccountApi by building it from a Retrofit instance through
 * ApiModule. The module is fixed at construction while Retrofit is looked up per call, and the
 * static provide gives the same path to callers that hold both objects.
 */
package app.di2;

import app.bankaccount.BankAccountApi;
import retrofit2.Retrofit;

/**
 * Provides BankAccountApi from ApiModule.provideBankAccountApi, using the Retrofit fetched on each
 * get(). The result goes through Preconditions.checkNotNullFromProvides.
 */
public final class RetrofitServiceFourProvider implements dagger.internal.Factory<BankAccountApi> {
    private final ApiModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public RetrofitServiceFourProvider(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        this.module = module2;
        this.retrofitProvider = retrofitProvider2;
    }

    @Override
    public BankAccountApi get() {
        return provide(module, retrofitProvider.get());
    }

    public static RetrofitServiceFourProvider create(ApiModule module2, javax.inject.Provider<Retrofit> retrofitProvider2) {
        return new RetrofitServiceFourProvider(module2, retrofitProvider2);
    }

    /**
     * A null from the module method raises NullPointerException here instead of being injected
     * into a consumer.
     */
    public static BankAccountApi provide(ApiModule module2, Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module2.provideBankAccountApi(retrofit));
    }
}
