package app.providers.submit;

import androidx.lifecycle.LiveData;

import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse;

import app.payment.billing2.IdentityRequirementInfo;

import app.payment.dto.UpdatePartialBillingInfoRequest2;

import datasource.UseCaseController;

import gz.d_2;

import o00.a_2;

public final class PaymentStateFactory implements d_2<IdentityRequirementViewModel> {
    private final a_2<LiveData<IdentityRequirementInfo>> statusProvider;

    private final a_2<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider;

    private final a_2<LiveData<Boolean>> loadingProvider;

    private final a_2<LiveData<Boolean>> successProvider;

    public PaymentStateFactory(a_2<LiveData<IdentityRequirementInfo>> statusProvider,
                               a_2<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider,
                               a_2<LiveData<Boolean>> loadingProvider,
                               a_2<LiveData<Boolean>> successProvider) {
        this.statusProvider = statusProvider;
        this.billingProvider = billingProvider;
        this.loadingProvider = loadingProvider;
        this.successProvider = successProvider;
    }

    public static PaymentStateFactory create(a_2<LiveData<IdentityRequirementInfo>> statusProvider,
                                             a_2<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider,
                                             a_2<LiveData<Boolean>> loadingProvider,
                                             a_2<LiveData<Boolean>> successProvider) {
        return new PaymentStateFactory(statusProvider, billingProvider, loadingProvider, successProvider);
    }

    /**
     * The two LiveData<Boolean> parameters share a type, so their order is the only guard: the
     * third is enabledLiveData and the fourth is billingInfoLiveData.
     */
    public static IdentityRequirementViewModel createInstance(LiveData<IdentityRequirementInfo> identityRequirementLiveData,
                                                              UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> billingInfoResponseUseCase,
                                                              LiveData<Boolean> enabledLiveData,
                                                              LiveData<Boolean> billingInfoLiveData) {
        return new IdentityRequirementViewModel(identityRequirementLiveData, billingInfoResponseUseCase, enabledLiveData, billingInfoLiveData);
    }

    @Override
    public IdentityRequirementViewModel get() {
        // loadingProvider feeds enabledLiveData and successProvider feeds billingInfoLiveData.
        // Exchanging these two fields still compiles but silently swaps the streams.
        // statusProvider supplies the identity requirement stream and billingProvider the use
        // case.
        return createInstance(statusProvider.get(), billingProvider.get(), loadingProvider.get(), successProvider.get());
    }
}
