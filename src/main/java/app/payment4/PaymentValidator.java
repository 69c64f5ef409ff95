/*
 * Checks a credit-card payment request in place by writing an error code and message onto the
 * model, and reports any error to Firebase Crashlytics as a log line and a recorded exception.
 */
package app.payment4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.payment.CreditCardData;

public class PaymentValidator {

    void logPaymentError(String error) {
        FirebaseCrashlytics.getInstance().log("Payment error: " + error);
        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(error));
    }


    public void validate(BaseModel requestData) {

        // The cast expects CreditCardData; any other BaseModel subtype throws ClassCastException,
        // and a null pay-price request or basket throws NullPointerException.
        CreditCardData data = (CreditCardData) requestData;
        // Only the first failing check sets err: order code 0 gives 5, a null or empty payment
        // type gives 8, and address id 0 gives 9. With both order code and address id 0, the
        // result is 5.
        if (data.getPayPriceRequest().getBasket().getOrderCode() == 0) {
            requestData.setErr(5);
            requestData.setMsg("Order code 0 olamaz.");
        } else if (data.getPayPriceRequest().getCcPaymentType() == null || data.getPayPriceRequest().getCcPaymentType().isEmpty()) {
            requestData.setErr(8);
            requestData.setMsg("\u00d6deme tipi pe\u015fin veya tksitli olmal\u0131.");
        } else if (data.getPayPriceRequest().getBasket().getAddressId() == 0) {
            requestData.setErr(9);
            requestData.setMsg("Adres id bo\u015f olmaz");
        }

        // err is read after the checks, so a nonzero err already on the model is logged too.
        if (requestData.getErr() != 0) {
            logPaymentError(requestData.getMsg());
        }

    }

}
