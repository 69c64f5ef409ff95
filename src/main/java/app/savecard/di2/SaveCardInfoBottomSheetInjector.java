/*
 * Sets two fields of SaveCardInfoBottomSheetFragment, one static method each with no checks. A
 * PaymentSuccessHandler goes into paymentSuccessRateAppObserver and a SaveCardVerifyLauncher goes
 * into saveCardInfoNavigator.
 */
package app.savecard.di2;

import app.payment.success6.PaymentSuccessHandler;

import com.v2.payment.success.savecard.bottomsheet.info.SaveCardInfoBottomSheetFragment;

public final class SaveCardInfoBottomSheetInjector {
    public static void injectHelper(SaveCardInfoBottomSheetFragment instance, PaymentSuccessHandler paymentSuccessRateAppObserver) {
        instance.paymentSuccessRateAppObserver = paymentSuccessRateAppObserver;
    }

    public static void injectPresenter(SaveCardInfoBottomSheetFragment instance, SaveCardVerifyLauncher saveCardInfoNavigator) {
        instance.saveCardInfoNavigator = saveCardInfoNavigator;
    }
}
