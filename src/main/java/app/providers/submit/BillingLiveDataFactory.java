/*
 * Supplies a LiveData of UpdatePartialBillingInfoResponse by delegating to
 * IdentityRequirementModule.fetchBillingInfo. On each get call it resolves the billing
 * UseCaseController, a PaymentController and a PaymentFragment from their providers and passes
 * them along with the held module. The module's return value is checked for null before it is
 * handed out. EnabledLiveDataFactory and StatusLiveDataFactory each take a provider of this same
 * LiveData type.
 */
package app.providers.submit;

import androidx.lifecycle.LiveData;

import app.payment.dto.UpdatePartialBillingInfoRequest2;

import app.payment5.PaymentController;

import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse;

import com.v2.payment.v2.PaymentFragment;

import datasource.UseCaseController;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingLiveDataFactory implements Factory<LiveData<UpdatePartialBillingInfoResponse>> {
    private final IdentityRequirementModule module;

    private final Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider;

    /**
     * Named for payment info but holds a PaymentController, which becomes the second argument
     * after the controller to fetchBillingInfo.
     */
    private final Provider<PaymentController> paymentInfoProvider;

    private final Provider<PaymentFragment> fragmentProvider;

    public BillingLiveDataFactory(IdentityRequirementModule module,
                                  Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider,
                                  Provider<PaymentController> paymentInfoProvider,
                                  Provider<PaymentFragment> fragmentProvider) {
        this.module = module;
        this.billingProvider = billingProvider;
        this.paymentInfoProvider = paymentInfoProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static BillingLiveDataFactory create(IdentityRequirementModule module,
                                                Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> billingProvider,
                                                Provider<PaymentController> paymentInfoProvider,
                                                Provider<PaymentFragment> fragmentProvider) {
        return new BillingLiveDataFactory(module, billingProvider, paymentInfoProvider, fragmentProvider);
    }

    /**
     * Parameter names differ from their types: paymentSharedViewModel is the PaymentController and
     * hardwareRequestController is the PaymentFragment. They are forwarded in that order.
     */
    public static LiveData<UpdatePartialBillingInfoResponse> createInstance(IdentityRequirementModule identityRequirementModule,
                                                                            UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> billingInfoResponseUseCase,
                                                                            PaymentController paymentSharedViewModel,
                                                                            PaymentFragment hardwareRequestController) {
        // If fetchBillingInfo returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of returning.
        return Preconditions.checkNotNullFromProvides(identityRequirementModule.fetchBillingInfo(billingInfoResponseUseCase, paymentSharedViewModel, hardwareRequestController));
    }

    @Override
    public LiveData<UpdatePartialBillingInfoResponse> get() {
        return createInstance(module, billingProvider.get(), paymentInfoProvider.get(), fragmentProvider.get());
    }
}
