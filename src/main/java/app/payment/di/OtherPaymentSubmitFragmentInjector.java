/*
 * Assigns the given PaymentSubmitViews to the fragment's otherPaymentSubmitBindingWrapper field,
 * replacing any value the field held.
 */
package app.payment.di;

import com.v2.payment.submit.ui.otherpayment.OtherPaymentSubmitFragment;

public final class OtherPaymentSubmitFragmentInjector {
    public static void injectViewModel(OtherPaymentSubmitFragment otherPaymentSubmitFragment, PaymentSubmitViews paymentSubmitViews) {
        otherPaymentSubmitFragment.otherPaymentSubmitBindingWrapper = paymentSubmitViews;
    }
}
