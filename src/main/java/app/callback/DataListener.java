/*
 * Callback that receives a loaded PaymentRequestState object.
 */
package app.callback;

import app.elmemex.PaymentRequestState;

public interface DataListener {
    void onDataLoaded(PaymentRequestState data);
}
