/*
 * Dagger factory for BillingInfoViewModel. It stores four providers, and each get() draws one
 * value from each: a String, a Boolean, a LiveData of BillingInfoResponse, and a UseCaseController
 * that turns an UpdateBillingInfoRequest into a BaseResponse. It passes them in that order to the
 * static newInstance, which calls the view model's constructor.
 */
package app.billinginfo;

import androidx.lifecycle.LiveData;

import com.obvevex.connection.responseclasses.BaseResponse;
import com.v2.ui.profile.userinfo.billinginfo.model.BillingInfoResponse;

import app.billing2.UpdateBillingInfoRequest;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingInfoViewModelProvider implements Factory<BillingInfoViewModel> {

    private final Provider<String> tokenProvider;
    /**
     * Its Boolean is unboxed to the primitive boolean parameter of newInstance.
     */
    private final Provider<Boolean> flagProvider;
    private final Provider<LiveData<BillingInfoResponse>> dataProvider;
    private final Provider<UseCaseController<UpdateBillingInfoRequest, BaseResponse>> useCaseProvider;

    public BillingInfoViewModelProvider(
            Provider<String> tokenProvider,
            Provider<Boolean> flagProvider,
            Provider<LiveData<BillingInfoResponse>> dataProvider,
            Provider<UseCaseController<UpdateBillingInfoRequest, BaseResponse>> useCaseProvider
    ) {
        this.tokenProvider = tokenProvider;
        this.flagProvider = flagProvider;
        this.dataProvider = dataProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static BillingInfoViewModelProvider create(
            Provider<String> tokenProvider,
            Provider<Boolean> flagProvider,
            Provider<LiveData<BillingInfoResponse>> dataProvider,
            Provider<UseCaseController<UpdateBillingInfoRequest, BaseResponse>> useCaseProvider) {
        return new BillingInfoViewModelProvider(tokenProvider, flagProvider, dataProvider,
                useCaseProvider);
    }

    /**
     * Argument order matches the constructor: token, flag, data, use case; nothing is checked
     * here.
     */
    public static BillingInfoViewModel newInstance(String token, boolean flag,
            LiveData<BillingInfoResponse> data,
            UseCaseController<UpdateBillingInfoRequest, BaseResponse> useCase) {
        return new BillingInfoViewModel(token, flag, data, useCase);
    }

    @Override
    public BillingInfoViewModel get() {
        // If flagProvider yields null, unboxing it for newInstance throws NullPointerException
        // before the view model is built.
        return newInstance(tokenProvider.get(), flagProvider.get(), dataProvider.get(),
                useCaseProvider.get());
    }
}
