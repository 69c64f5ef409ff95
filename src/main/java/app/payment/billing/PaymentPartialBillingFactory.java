/*
 * Builds a PartialBillingInfoUpdater for Dagger around one use-case controller that turns an
 * UpdatePartialBillingInfoRequest2 into an UpdatePartialBillingInfoResponse, and
 * PaymentRepositoryFactory and PaymentFragmentPresenterFactory both take this updater type.
 */
package app.payment.billing;

import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse;

import app.payment.dto.UpdatePartialBillingInfoRequest2;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPartialBillingFactory implements Factory<PartialBillingInfoUpdater> {
    private final Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> responseProvider;

    public PaymentPartialBillingFactory(Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> responseProvider) {
        this.responseProvider = responseProvider;
    }

    public static PaymentPartialBillingFactory create(Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> responseProvider) {
        return new PaymentPartialBillingFactory(responseProvider);
    }

    public static PartialBillingInfoUpdater newInstance(UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> response) {
        return new PartialBillingInfoUpdater(response);
    }

    @Override
    public PartialBillingInfoUpdater get() {
        // A new updater is built on every get(), while newInstance lets callers wrap a controller
        // they already hold without going through a Provider.
        return newInstance(responseProvider.get());
    }
}
