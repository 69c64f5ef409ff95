/*
 * Builds PrePaymentViewModel objects for Dagger from three providers: a use-case controller that
 * maps GetPrePaymentDataRequest to GetPrePaymentDataResponse, a TcknValidator and a
 * DiscountCouponViewModel. Each time get() runs, it asks every provider for a value and hands the
 * values to newInstance, so the factory never caches a view model.
 */
package app.payment.billing;

import app.di.order.DiscountCouponViewModel;

import app.model.provider.TcknValidator;

import app.payment.dto.GetPrePaymentDataRequest;

import com.v2.payment.submit.model.GetPrePaymentDataResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCheckoutFactory implements Factory<PrePaymentViewModel> {
    private final Provider<DiscountCouponViewModel> mapperProvider;

    private final Provider<TcknValidator> repositoryProvider;

    private final Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> responseProvider;

    /**
     * The constructor, create and newInstance take the controller, the validator and the coupon
     * model in that order, which is also the order of the PrePaymentViewModel constructor, so a
     * reorder must change all four together.
     */
    public PaymentCheckoutFactory(Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> responseProvider, Provider<TcknValidator> repositoryProvider, Provider<DiscountCouponViewModel> mapperProvider) {
        this.responseProvider = responseProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static PaymentCheckoutFactory create(Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> responseProvider, Provider<TcknValidator> repositoryProvider, Provider<DiscountCouponViewModel> mapperProvider) {
        return new PaymentCheckoutFactory(responseProvider, repositoryProvider, mapperProvider);
    }

    public static PrePaymentViewModel newInstance(UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> response, TcknValidator repository, DiscountCouponViewModel mapper) {
        return new PrePaymentViewModel(response, repository, mapper);
    }

    @Override
    public PrePaymentViewModel get() {
        // Java evaluates arguments left to right, so the controller is obtained before the
        // validator and the validator before the coupon model.
        return newInstance(responseProvider.get(), repositoryProvider.get(), mapperProvider.get());
    }
}
