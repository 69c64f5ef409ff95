/*
 * Runs the first step of a saved-card payment. The constructor reads the context and the 3D choice
 * from the payment data once, and startPayment uses both. The callback both supplies the request
 * body and receives each outcome, so it must be ready before startPayment is called.
 */
package galsavo;

import android.content.Context;

import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import com.obvevex.rentalin.shopping.models.payment.GalsaVoData;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

import payment.mobilexpress.MobilExpressCallback;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

/**
 * Mobil Express payment with a saved card: reports the start (3D or normal), sends request 250 and
 * hands the answer to the callback, which opens the OTP screen that finishes the payment.
 */
public class GalsaVoPayment extends PaymentHandler {

    private final Context context;
    private final boolean is3DPayment;
    private final MobilExpressCallback galsaVoCallback;

    public GalsaVoPayment(GalsaVoData galsaVoData, PaymentCallback paymentCallback, MobilExpressCallback galsaVoCallback) {
        super(galsaVoData.getPayPriceRequest(), paymentCallback);
        this.context = galsaVoData.getContext();
        // Either flag makes it 3D: selected false and mandatory true still give a 3D start.
        this.is3DPayment = galsaVoData.is3DPaymentSelected() || galsaVoData.is3DPaymentMandatory();
        this.galsaVoCallback = galsaVoCallback;
    }

    public void startPayment() {
        if (is3DPayment) {
            galsaVoCallback.onPaymentStarted();
        } else {
            galsaVoCallback.onNormalPaymentStarted();
        }
        // The start notice is always sent before this request goes out.
        ServiceCaller.requestWithBody(250, galsaVoCallback.getProcessPaymentRequest(), new ServiceCallback() {
            @Override
            public boolean onServiceFail(ServiceFailure serviceFailure) {
                galsaVoCallback.onCardError(serviceFailure);
                return false;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
                // The cast assumes request 250 yields this response type; any other data throws
                // ClassCastException here.
                galsaVoCallback.onProcessPaymentOtpRequired((ProcessPaymentWithGalsaVoResponse) serviceSuccess.getData());
                return true;
            }

            @Override
            public Context getContext() {
                return context;
            }
        });
    }
}
