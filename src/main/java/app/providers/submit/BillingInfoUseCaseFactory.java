/*
 * Exposes a MutableContent of BillingInfoResult, obtained from
 * IdentityRequirementModule.getValidationErrors, as a Dagger binding. The module instance is held
 * directly, while the partial billing UseCaseController and the ContextResources are pulled from
 * providers on each get call. The result comes from the module method rather than a constructor,
 * so whether repeated calls share one object depends on that method.
 */
package app.providers.submit;

import app.ContextResources;

import app.payment.billing2.BillingInfoResult;

import app.payment.dto.UpdatePartialBillingInfoRequest2;

import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse;

import datasource.MutableContent;

import datasource.UseCaseController;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingInfoUseCaseFactory implements Factory<MutableContent<BillingInfoResult>> {
    private final IdentityRequirementModule module;

    /**
     * Controller typed on UpdatePartialBillingInfoRequest2 in and UpdatePartialBillingInfoResponse
     * out; BillingUseCaseFactory in this package binds the same type.
     */
    private final Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider;

    private final Provider<ContextResources> resourceProvider;

    public BillingInfoUseCaseFactory(IdentityRequirementModule module,
                                     Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider,
                                     Provider<ContextResources> resourceProvider) {
        this.module = module;
        this.billingProvider = billingProvider;
        this.resourceProvider = resourceProvider;
    }

    public static BillingInfoUseCaseFactory create(IdentityRequirementModule module,
                                                   Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider,
                                                   Provider<ContextResources> resourceProvider) {
        return new BillingInfoUseCaseFactory(module, billingProvider, resourceProvider);
    }

    public static MutableContent<BillingInfoResult> createInstance(IdentityRequirementModule identityRequirementModule,
                                                                   UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> billingInfoResponseUseCase,
                                                                   ContextResources resourceContentController) {
        // checkNotNullFromProvides throws a NullPointerException if getValidationErrors returns
        // null, so this binding never hands out a null content holder.
        return Preconditions.checkNotNullFromProvides(identityRequirementModule.getValidationErrors(billingInfoResponseUseCase, resourceContentController));
    }

    @Override
    public MutableContent<BillingInfoResult> get() {
        return createInstance(module, billingProvider.get(), resourceProvider.get());
    }
}
