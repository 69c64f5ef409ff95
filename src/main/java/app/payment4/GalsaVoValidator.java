/*
 * Checks a GalsaVoData payment request in place, setting the first failing rule's error code and
 * message on the model, and reports any failure to Firebase Crashlytics. The rules run in order:
 * OTP token present (10), order code non-zero (5), card payment type set (8) and address id
 * non-zero (9). Only when 3D payment is selected or mandatory is a CVV then required (11).
 */
package app.payment4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.payment.GalsaVoData;

public class GalsaVoValidator {

    /**
     * Adds a breadcrumb log line and records a non-fatal IllegalStateException that carries the
     * same message.
     */
    void logError(String errorMsg) {
        FirebaseCrashlytics.getInstance().log("Payment error: " + errorMsg);
        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(errorMsg));
    }

    public void validate(BaseModel model) {
        GalsaVoData data = ((GalsaVoData) model);
        // The null chain guards each level in order, so a missing props object or OTP session
        // stops here before any deeper access.
        if (data.getGalsaVoProps() == null ||
                data.getGalsaVoProps().getOtpSession() == null ||
                data.getGalsaVoProps().getOtpSession().otpToken == null ||
                data.getGalsaVoProps().getOtpSession().otpToken.isEmpty()) {
            model.setErr(10);
            model.setMsg("Otp token boş olamaz.");
        } else if (data.getPayPriceRequest().getBasket().getOrderCode() == 0) {
            model.setErr(5);
            model.setMsg("Order code 0 olamaz.");
        } else if (data.getPayPriceRequest().getCcPaymentType() == null || data.getPayPriceRequest().getCcPaymentType().isEmpty()) {
            model.setErr(8);
            model.setMsg("Ödeme tipi peşin veya tksitli olmalı.");
        } else if (data.getPayPriceRequest().getBasket().getAddressId() == 0) {
            model.setErr(9);
            model.setMsg("Adres id boş olmaz");
        } else if (data.is3DPaymentSelected() || data.is3DPaymentMandatory()) {
            if (data.getPayPriceRequest().getCreditCard().cvv == null || data.getPayPriceRequest().getCreditCard().cvv.isEmpty()) {
                model.setErr(11);
                model.setMsg("Lütfen CVC2 bilgilerinizi kontrol ediniz.");
            }
        }
        // This runs after the whole chain, so an error already on the model before validate was
        // called is logged as well.
        if (model.getErr() != 0) {
            logError(model.getMsg());
        }
    }
}
