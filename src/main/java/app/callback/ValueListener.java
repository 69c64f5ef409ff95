/*
 * Callback that delivers the selected PaymentRequest to its implementer.
 */
package app.callback;

import app.elmemex.PaymentRequest;

public interface ValueListener {
    void onValueSelected(PaymentRequest request);
}
