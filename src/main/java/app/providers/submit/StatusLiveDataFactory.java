/*
 * Combines an IdentityRequirementInfo stream and an UpdatePartialBillingInfoResponse stream into a
 * LiveData of Boolean through IdentityRequirementModule.combineIdNumberRequired. Inputs are taken
 * from providers on each get call, while the module instance is fixed at construction.
 * EnabledLiveDataFactory has the same inputs and output type but uses combineTaxNumberRequired, so
 * only the module method tells the two bindings apart.
 */
package app.providers.submit;

import androidx.lifecycle.LiveData;

import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.payment.billing2.IdentityRequirementInfo;

public final class StatusLiveDataFactory implements Factory<LiveData<Boolean>> {
    /**
     * Held directly rather than through a provider, so one module object serves every get call.
     */
    private final IdentityRequirementModule module;

    private final Provider<LiveData<IdentityRequirementInfo>> statusProvider;

    private final Provider<LiveData<UpdatePartialBillingInfoResponse>> billingProvider;

    public StatusLiveDataFactory(IdentityRequirementModule module,
                                 Provider<LiveData<IdentityRequirementInfo>> statusProvider,
                                 Provider<LiveData<UpdatePartialBillingInfoResponse>> billingProvider) {
        this.module = module;
        this.statusProvider = statusProvider;
        this.billingProvider = billingProvider;
    }

    public static StatusLiveDataFactory create(IdentityRequirementModule module,
                                               Provider<LiveData<IdentityRequirementInfo>> statusProvider,
                                               Provider<LiveData<UpdatePartialBillingInfoResponse>> billingProvider) {
        return new StatusLiveDataFactory(module, statusProvider, billingProvider);
    }

    public static LiveData<Boolean> createInstance(IdentityRequirementModule identityRequirementModule,
                                                   LiveData<IdentityRequirementInfo> identityRequirementLiveData,
                                                   LiveData<UpdatePartialBillingInfoResponse> billingInfoLiveData) {
        // The identity stream is passed first and the billing stream second. If
        // combineIdNumberRequired returns null, checkNotNullFromProvides throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(identityRequirementModule.combineIdNumberRequired(identityRequirementLiveData, billingInfoLiveData));
    }

    @Override
    public LiveData<Boolean> get() {
        return createInstance(module, statusProvider.get(), billingProvider.get());
    }
}
