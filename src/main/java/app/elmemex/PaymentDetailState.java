/*
 * Adds a verified flag and a result to a request state. verified defaults to false, while result,
 * being a Boolean, stays null until set, so a reader can tell an unset result apart from false.
 */
package app.elmemex;

public class PaymentDetailState extends PaymentRequestState {

    private boolean verified;
    private Boolean result;

    public PaymentDetailState() {
        super();
    }

    public boolean isVerified() {
        return verified;
    }

    public void copyBase(PaymentRequestState state) {
        copyFrom( state );
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public Boolean getResult() {
        return result;
    }
}
