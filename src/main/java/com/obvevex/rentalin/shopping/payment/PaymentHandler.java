/*
 * Base for payment flows, holding the price request, the result callback and a validator that each
 * subclass assigns in its own constructor. The nested enum lists the payment methods, each with a
 * short type code.
 */
package com.obvevex.rentalin.shopping.payment;

import android.content.Context;

import com.obvevex.connection.requestclasses.ClsPayPriceRequest;

import app.payment4.Validator2;

public abstract class PaymentHandler {

    /**
     * Left null here; subclasses must assign it before calling validate.
     */
    protected Validator2 validation;

    protected ClsPayPriceRequest payPriceRequest;
    protected PaymentCallback callback;

    public PaymentHandler(ClsPayPriceRequest payPriceRequest, PaymentCallback callback) {
        this.payPriceRequest = payPriceRequest;
        this.callback = callback;
    }

    public interface PaymentCallback {

        /**
         * Takes Object because subclasses pass either a ValidationResult or a plain error code
         * string.
         */
        void onError(Object error);
        void onPaymentMethodSelected(Object payPriceResp, PaymentMethod2 method, Context context);
    }

    public enum PaymentMethod2 {
        PAYMENT_METHOD_CREDITCARD("cc"),
        PAYMENT_METHOD_PAYPAL("pp"),
        PAYMENT_METHOD_BKM_EXPRESS("bex"),
        PAYMENT_METHOD_GARANTIPAY("gp"),
        PAYMENT_METHOD_MOBIL_EXPRESS("mex"),
        PAYMENT_METHOD_MASTERPASS ("masterpass");

        /**
         * Short code returned by getPaymentType, for example "pp" for PAYMENT_METHOD_PAYPAL.
         */
        private final String paymentType;

        PaymentMethod2(final String paymentType) {
            this.paymentType = paymentType;
        }

        public String getPaymentType() {
            return paymentType;
        }

    }

}
