/*
 * Sets the paymentSuccessRateAppObserver field of a SaveCardDialogContentFragment to the given
 * PaymentSuccessHandler, replacing any earlier value.
 */
package savecard;

import app.payment.success6.PaymentSuccessHandler;

import com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment;

public final class SaveCardFieldInjector {

    public static void injectEditor(SaveCardDialogContentFragment instance, PaymentSuccessHandler field) {
        instance.paymentSuccessRateAppObserver = field;
    }
}
