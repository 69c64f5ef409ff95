/*
 * Builds a PaymentSummaryViewModel from a UseCaseController that maps an OrderInfoRequest to an
 * OrderInfoResponse, together with a DiscountCouponViewModel taken from trackerProvider. get
 * resolves both providers on each call and passes the results straight to newInstance.
 */
package app.payment.checkout;

import com.v2.payment.submit.model.OrderInfoResponse;

import app.di.order.DiscountCouponViewModel;

import app.payment.dto.OrderInfoRequest;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoFactory implements Factory<PaymentSummaryViewModel> {
    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider;
    private final Provider<DiscountCouponViewModel> trackerProvider;

    public OrderInfoFactory(Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider, Provider<DiscountCouponViewModel> trackerProvider) {
        this.orderInfoProvider = orderInfoProvider;
        this.trackerProvider = trackerProvider;
    }

    public static OrderInfoFactory create(Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider, Provider<DiscountCouponViewModel> trackerProvider) {
        return new OrderInfoFactory(orderInfoProvider, trackerProvider);
    }

    public static PaymentSummaryViewModel newInstance(UseCaseController<OrderInfoRequest, OrderInfoResponse> useCaseController, DiscountCouponViewModel discountCouponViewModel) {
        return new PaymentSummaryViewModel(useCaseController, discountCouponViewModel);
    }

    @Override
    public PaymentSummaryViewModel get() {
        // Arguments evaluate left to right, so the controller provider runs before the coupon view
        // model provider; if either throws, no view model is created.
        return newInstance(this.orderInfoProvider.get(), this.trackerProvider.get());
    }
}
