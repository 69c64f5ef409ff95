/*
 * Opens a PayPalDialog for the basket's promotion id, order code and address id once the request
 * has a basket and the agreement flag passes validation. Each outcome ends in one callback: a
 * missing request or basket gives a ValidationResult holding the unexpected-error string, a failed
 * check gives the validator's result, a dialog failure gives the raw error code, and success gives
 * onPaymentMethodSelected.
 */
package com.obvevex.rentalin.shopping.payment;

import android.content.Context;

import com.elrino.R;
import com.obvevex.connection.requestclasses.ClsPayPriceRequest;

import app.dialog3.PayPalDialog;
import app.payment4.AgreementGateValidator;
import app.payment4.ValidationResult;

public class PayPalPayment extends PaymentHandler {

    private Context context;

    public PayPalPayment(
            Context context,
            ClsPayPriceRequest payPriceRequest,
            boolean isAgreementAccepted,
            PaymentCallback paymentCallback) {
        super(payPriceRequest, paymentCallback);
        this.context = context;
        this.validation =
                new AgreementGateValidator.Builder().setAgreed(isAgreementAccepted).build();
    }

    public void startPayment() {
        // Checked before validation because the dialog setup reads the basket's fields.
        if (payPriceRequest == null || payPriceRequest.getBasket() == null) {
            ValidationResult error =
                    new ValidationResult(false, context.getResources().getString(R.string.errorUnexpected));
            callback.onError(error);
        } else {
            ValidationResult validationResult = validation.validate();
            if (validationResult.isValid()) {
                PayPalDialog paymentDialog = new PayPalDialog(context, R.style.GG_Dialog_Theme_Transparent);
                paymentDialog.setOrderInfo(
                        payPriceRequest.getBasket().getPromotionId(),
                        payPriceRequest.getBasket().getOrderCode(),
                        payPriceRequest.getBasket().getAddressId());
                paymentDialog.setListener(
                        new PayPalDialog.Listener() {

                            @Override
                            public void onSuccess() {
                                // No price response comes from the dialog, so null is passed with
                                // the PayPal method and the stored context.
                                callback.onPaymentMethodSelected(
                                        null, PaymentMethod2.PAYMENT_METHOD_PAYPAL, context);
                            }

                            @Override
                            public void onFailure(String errorCode) {
                                // Passes the error code string itself, unlike the ValidationResult
                                // objects sent on the other error paths.
                                callback.onError(errorCode);
                            }

                        });
                paymentDialog.show();
            } else {
                callback.onError(validationResult);
            }
        }
    }

}
