/*
 * Starts a BKM Express payment only after an agreement check passes; otherwise it reports the
 * failed validation to the payment callback.
 */
package app.payment.bkm;

import com.elrino.domain.bkm.BkmExpressHelper;
import com.elrino.domain.bkm.IBkmExpress;
import com.obvevex.rentalin.shopping.models.payment.BkmExpressData;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

import app.payment4.AgreementValidator;
import app.payment4.ValidationResult;
import payment.PaymentService;

public class BkmExpressPayment extends PaymentHandler {
    private BkmExpressData bkmExpressData;
    private IBkmExpress.IBkmExpressInitCallback callback;

    public BkmExpressPayment(BkmExpressData bkmExpressData, PaymentHandler.PaymentCallback callback, IBkmExpress.IBkmExpressInitCallback bkmExpressInitCallback) {
        // The parent handler receives the request from the PaymentService singleton, plus the
        // payment callback used for errors.
        super(PaymentService.getInstance().getPayPriceRequest3(), callback);
        // The agreed flag is read once here from bkmExpressData, so the validator keeps that
        // value.
        validation = new AgreementValidator.Builder().setAgreed(bkmExpressData.isPreInfoSaleAgreement()).build();

        this.bkmExpressData = bkmExpressData;
        this.callback = bkmExpressInitCallback;
    }

    /**
     * Validation runs again on each call; on success the helper gets the stored data and init
     * callback, and on failure no payment starts.
     */
    public void startPayment() {
        ValidationResult validationResult = validation.validate();

        if (validationResult.isValid())
            BkmExpressHelper.getInstance().startBkmExpressPayment(bkmExpressData, callback);
        else
            super.callback.onError(validationResult);
    }
}
