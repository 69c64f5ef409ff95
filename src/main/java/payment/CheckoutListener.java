package payment;

import com.obvevex.connection.responseclasses.ClsDiscountCouponResponse;
import com.obvevex.connection.responseclasses.initpayment.InitPaymentResponse;

import service.ServiceSuccess;

/**
 * A checkout screen that the legacy PaymentManager hands the discount coupons, the started
 * payment and the payment restrictions to, when it is the callback of those requests.
 */
public interface CheckoutListener {
    void onDiscountCoupons(ClsDiscountCouponResponse response);

    void onInitPayment(InitPaymentResponse response);

    void onPaymentRestrictions(ServiceSuccess success);
}
