/*
 * Builds an IdentityRequirementViewModel for Dagger from four inputs: a LiveData of
 * IdentityRequirementInfo, the partial billing UseCaseController and two LiveData of Boolean.
 * Unlike the module-backed factories in this package, it calls the constructor directly, with no
 * null check and no field injection afterwards. A new view model is created on every get call, and
 * each provider is read once per call.
 */
package app.providers.submit;

import androidx.lifecycle.LiveData;

import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse;

import app.payment.billing2.IdentityRequirementInfo;

import app.payment.dto.UpdatePartialBillingInfoRequest2;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStateFactory implements Factory<IdentityRequirementViewModel> {
    private final Provider<LiveData<IdentityRequirementInfo>> statusProvider;

    private final Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider;

    /**
     * Both Boolean providers have the same type, so which stream lands in which slot is decided
     * only by the order of the constructor arguments, not by type.
     */
    private final Provider<LiveData<Boolean>> loadingProvider;

    private final Provider<LiveData<Boolean>> successProvider;

    public PaymentStateFactory(Provider<LiveData<IdentityRequirementInfo>> statusProvider,
                               Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider,
                               Provider<LiveData<Boolean>> loadingProvider,
                               Provider<LiveData<Boolean>> successProvider) {
        this.statusProvider = statusProvider;
        this.billingProvider = billingProvider;
        this.loadingProvider = loadingProvider;
        this.successProvider = successProvider;
    }

    public static PaymentStateFactory create(Provider<LiveData<IdentityRequirementInfo>> statusProvider,
                                             Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider,
                                             Provider<LiveData<Boolean>> loadingProvider,
                                             Provider<LiveData<Boolean>> successProvider) {
        return new PaymentStateFactory(statusProvider, billingProvider, loadingProvider, successProvider);
    }

    /**
     * Parameter names do not match the fields: loadingProvider's value arrives as enabledLiveData
     * and successProvider's as billingInfoLiveData, and they go to the constructor in that order.
     */
    public static IdentityRequirementViewModel createInstance(LiveData<IdentityRequirementInfo> identityRequirementLiveData,
                                                              UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> billingInfoResponseUseCase,
                                                              LiveData<Boolean> enabledLiveData,
                                                              LiveData<Boolean> billingInfoLiveData) {
        return new IdentityRequirementViewModel(identityRequirementLiveData, billingInfoResponseUseCase, enabledLiveData, billingInfoLiveData);
    }

    @Override
    public IdentityRequirementViewModel get() {
        return createInstance(statusProvider.get(), billingProvider.get(), loadingProvider.get(), successProvider.get());
    }
}
