/*
 * Provides the UseCaseController typed on an UpdatePartialBillingInfoRequest2 request and an
 * UpdatePartialBillingInfoResponse result. It does so by giving an UpdatePartialBillingInfoUseCase
 * to IdentityRequirementModule.createBillingInfoResource. The module is held as is, while the use
 * case is fetched from gatewayProvider on every get call.
 */
package app.providers.submit;

import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse;

import app.payment.di2.UpdatePartialBillingInfoUseCase;

import app.payment.dto.UpdatePartialBillingInfoRequest2;

import datasource.UseCaseController;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingUseCaseFactory implements Factory<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> {
    private final IdentityRequirementModule module;

    private final Provider<UpdatePartialBillingInfoUseCase> gatewayProvider;

    public BillingUseCaseFactory(IdentityRequirementModule module, Provider<UpdatePartialBillingInfoUseCase> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public static BillingUseCaseFactory create(IdentityRequirementModule module,
                                               Provider<UpdatePartialBillingInfoUseCase> gatewayProvider) {
        return new BillingUseCaseFactory(module, gatewayProvider);
    }

    /**
     * The use case is wrapped by the module method, not by a constructor here.
     * checkNotNullFromProvides throws a NullPointerException if that method returns null, so any
     * controller returned is non-null.
     */
    public static UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> createInstance(IdentityRequirementModule identityRequirementModule,
                                                                                                                       UpdatePartialBillingInfoUseCase gateway) {
        return Preconditions.checkNotNullFromProvides(identityRequirementModule.createBillingInfoResource(gateway));
    }

    @Override
    public UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> get() {
        return createInstance(module, gatewayProvider.get());
    }
}
