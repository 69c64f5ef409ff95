/*
 * Static setters that each write one dependency straight into a field of a
 * MobexFinishPaymentBottomSheet. They keep no state and need no call order among themselves, and a
 * second call to the same method replaces the earlier value.
 */
package payment.mobex;

import com.v2.payment.v2.card.registered.otp.MobexFinishPaymentBottomSheet;

import app.factory.reporting.PaymentAnalyticsReporter;

import galsavo.MobexCloseAction;
import galsavo.MobexDoneHandler;
import galsavo.MobexFailureHandler;
import galsavo.MobexFinishResponseHandler;
import galsavo.MobexPaymentErrorHandler;

public final class MobexSheetInjector {
    /**
     * Sets finishPaymentCancelObserver to the MobexCloseAction.
     */
    public static void injectPrimaryHelper(MobexFinishPaymentBottomSheet fragment, MobexCloseAction injectedHandler) {
        fragment.finishPaymentCancelObserver = injectedHandler;
    }

    public static void injectSecondaryHelper(MobexFinishPaymentBottomSheet fragment, MobexPaymentErrorHandler injectedHandler) {
        fragment.finishPaymentErrorObserver = injectedHandler;
    }

    /**
     * Sets finishPaymentSuccessResultObserver to the MobexFinishResponseHandler.
     */
    public static void injectTracker(MobexFinishPaymentBottomSheet fragment, MobexFinishResponseHandler injectedHandler) {
        fragment.finishPaymentSuccessResultObserver = injectedHandler;
    }

    /**
     * Sets finishPaymentTimeoutObserver to the MobexDoneHandler.
     */
    public static void injectNavigator(MobexFinishPaymentBottomSheet fragment, MobexDoneHandler injectedHandler) {
        fragment.finishPaymentTimeoutObserver = injectedHandler;
    }

    /**
     * Stores the PaymentAnalyticsReporter in paymentAnalyticsHelper; the viewModel field is set by
     * injectFragmentData.
     */
    public static void injectViewModel(MobexFinishPaymentBottomSheet fragment, PaymentAnalyticsReporter injectedReporter) {
        fragment.paymentAnalyticsHelper = injectedReporter;
    }

    public static void injectResourceProvider(MobexFinishPaymentBottomSheet fragment, MobexFailureHandler injectedHandler) {
        fragment.resendOtpErrorObserver = injectedHandler;
    }

    /**
     * Stores the MobexFinishViewModel in the fragment's viewModel field.
     */
    public static void injectFragmentData(MobexFinishPaymentBottomSheet fragment, MobexFinishViewModel injectedViewModel) {
        fragment.viewModel = injectedViewModel;
    }
}
