/*
 * Validates a credit card payment and sends it down one of two paths. submitPayment runs the
 * validator built in the constructor. If the card is valid, it first swaps a saved-card wrapper
 * for a plain card. It then either starts 3D Secure directly, when the user chose it or it is
 * mandatory, or sends request 215 with the card's BIN. serviceCallback answers 215 by using 3D
 * Secure for debit cards and otherwise sending payment request 52, whose result goes to the
 * PaymentCallback. The inherited payPriceRequest, callback and validation fields are shared by all
 * of these steps.
 */
package com.obvevex.rentalin.shopping.payment;

import android.content.Context;

import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;
import com.obvevex.connection.responseclasses.ClsIsDebitResponse;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.rentalin.shopping.models.payment.CreditCardData;
import app.payment2.ThreeDSecurePaymentHandler;
import app.provider.module.CardValidator;
import app.payment4.CreditCardValidator;
import app.payment4.ValidationResult;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class CreditCardPayment extends PaymentHandler {
    private final CardValidator cardValidator = new CardValidator();

    private Context context;
    /**
     * Boxed and possibly null; requires3DSecure treats null as false.
     */
    private Boolean is3DMandatory;
    private boolean is3DSelected;
    private boolean isGuest;
    /**
     * Handles only request codes 52 and 215; any other code falls through both switches unchanged.
     */
    private ServiceCallback serviceCallback = new ServiceCallback() {
        public boolean onServiceFail(ServiceFailure serviceFailure) {
            // A failed 215 still lets the payment go ahead, and only a failed 52 reaches
            // callback.onError.
            switch (serviceFailure.getRequest().requestCode) {
                case 52:
                    callback.onError(serviceFailure);
                    break;
                case 215:
                    // Debit check failed: fall back to the 3D or direct payment path
                    if (requires3DSecure()) {
                        start3DSecurePayment();
                        break;
                    } else {
                        // Here `this` is the callback object itself, so the answer to 52 comes
                        // back into this same switch.
                        ServiceCaller.requestWithBody(52, payPriceRequest, this);
                        break;
                    }
            }
            // Failures return false and successes return true.
            return false;
        }

        public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
            switch (serviceSuccess.getRequest().requestCode) {
                case 52:
                    callback.onPaymentMethodSelected((ClsPayPriceResponse) serviceSuccess.getData(), PaymentMethod2.PAYMENT_METHOD_CREDITCARD, CreditCardPayment.this.context);
                    break;
                case 215:
                    // Debit cards always go through 3D Secure
                    if (((ClsIsDebitResponse) serviceSuccess.getData()).isDebitCard()) {
                        start3DSecurePayment();
                        break;
                    } else {
                        ServiceCaller.requestWithBody(52, payPriceRequest, this);
                        break;
                    }
            }
            return true;
        }

        public Context getContext() {
            return null;
        }
    };

    /**
     * Copies the flags from CreditCardData and builds the validator from the request's card. With
     * no request or no card, an empty builder is used, so no card fields are set on the validator.
     */
    public CreditCardPayment(CreditCardData creditCardData, PaymentCallback callback) {
        super(creditCardData.getPayPriceRequest(), callback);
        context = creditCardData.getContext();
        is3DSelected = creditCardData.is3DPaymentSelected();
        is3DMandatory = creditCardData.is3DPaymentMandatory();
        isGuest = creditCardData.isGuestUser();
        if (payPriceRequest == null || payPriceRequest.getCreditCard() == null) {
            validation = new CreditCardValidator.Builder().build();
            return;
        }
        validation = new CreditCardValidator.Builder().setFirstName(payPriceRequest.getCreditCard().ccOwnerName).setLastName(payPriceRequest.getCreditCard().ccOwnerSurname).setCardNumber(payPriceRequest.getCreditCard().ccNumber).setExpiryMonth(payPriceRequest.getCreditCard().expireMonth).setExpiryYear(payPriceRequest.getCreditCard().expireYear).setCvv(payPriceRequest.getCreditCard().cvv).setAgreed(creditCardData.isPreInfoSaleAgreementChecked()).build();
    }

    /**
     * Example: selected false with mandatory null gives false, so the BIN check runs; mandatory
     * true forces 3D Secure even when the user did not select it.
     */
    private boolean requires3DSecure() {
        return is3DSelected || (is3DMandatory != null && is3DMandatory.booleanValue());
    }

    private void start3DSecurePayment() {
        // A new handler is built for each call, carrying the guest flag and the same callback, so
        // its outcome is reported the same way as the direct payment.
        ThreeDSecureBase threeDSecurePaymentHandler = new ThreeDSecurePaymentHandler(context, payPriceRequest, true, isGuest, callback);
        threeDSecurePaymentHandler.setCheckBeforePayment(false);
        threeDSecurePaymentHandler.proceedPayment();
    }

    // Replaces a saved card wrapper with a plain card carrying the same data
    private void normalizeCreditCard() {
        if (payPriceRequest.creditCard instanceof ClsCreditCardWithDeleteMode) {
            ClsCreditCard c = new ClsCreditCard();
            c.ccOwnerName = payPriceRequest.creditCard.ccOwnerName;
            c.ccOwnerSurname = payPriceRequest.creditCard.ccOwnerSurname;
            c.ccNumber = payPriceRequest.creditCard.ccNumber;
            c.expireMonth = payPriceRequest.creditCard.expireMonth;
            c.expireYear = payPriceRequest.creditCard.expireYear;
            c.cvv = payPriceRequest.creditCard.cvv;
            payPriceRequest.creditCard = c;
        }
    }

    /**
     * Entry point. Validation errors go to callback.onError with the ValidationResult.
     * normalizeCreditCard runs before either path, so both send a plain ClsCreditCard.
     */
    public void submitPayment() {
        ValidationResult validationResult = validation.validate();
        if (validationResult.isValid()) {
            normalizeCreditCard();
            if (requires3DSecure()) {
                start3DSecurePayment();
                return;
            } else {
                // Only the BIN taken from the card number is sent, as the path segment of request
                // 215.
                ServiceCaller.requestWithPath(215, new String[]{cardValidator.extractBin(payPriceRequest.creditCard.ccNumber)}, null, serviceCallback);
                return;
            }
        }
        callback.onError(validationResult);
    }
}
