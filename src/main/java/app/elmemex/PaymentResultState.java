/*
 * Ends the payment state chain with a payment result and a GarantiPay response, both null at
 * first; the response has no setter in this class.
 */
package app.elmemex;

import com.obvevex.connection.responseclasses.ClsPayProductWithGarantiPayResponse;
import com.obvevex.rentalin.shopping.BelbeTiaResultFragment;

public class PaymentResultState extends PaymentDetailState {

    private BelbeTiaResultFragment.PaymentMethod2 paymentResult = null;
    private ClsPayProductWithGarantiPayResponse garantiPayResponse;

    public BelbeTiaResultFragment.PaymentMethod2 getPaymentResult() {
        return paymentResult;
    }

    public ClsPayProductWithGarantiPayResponse getGarantiPayResponse() {
        return garantiPayResponse;
    }

    public void setPaymentResult(BelbeTiaResultFragment.PaymentMethod2 paymentResult) {
        this.paymentResult = paymentResult;
    }

    /**
     * Copies the address and base values through copyBase, then the result. verified and the
     * request values such as installment are not carried over.
     */
    public void copyState(PaymentDetailState detailState) {
        copyBase(detailState);
        setResult(detailState.getResult());
    }

}
