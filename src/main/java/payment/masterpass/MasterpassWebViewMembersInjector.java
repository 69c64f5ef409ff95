/*
 * Static helpers that write the MasterPassManager and the payment-action error stream directly
 * into fields of a MasterpassWebViewFragment, so those fields must be reachable from this package.
 */
package payment.masterpass;

import app.masterpass3.MasterPassManager;
import com.v2.payment.v2.paymentcontroller.masterpass.MasterpassWebViewFragment;
import datasource.ContentStream;

public final class MasterpassWebViewMembersInjector {
    public static void injectPresenter(MasterpassWebViewFragment instance,
            MasterPassManager masterpassManager) {
        instance.masterpassManager = masterpassManager;
    }

    public static void injectErrorHandler(MasterpassWebViewFragment instance,
            ContentStream<String> payActionError) {
        instance.payActionError = payActionError;
    }
}
