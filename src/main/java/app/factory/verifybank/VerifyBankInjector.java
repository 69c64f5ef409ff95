/*
 * Sets dependencies directly on fields of a VerifyBankBottomSheetDialogFragment, one static method
 * per field. Because the fragment lives in another package, these fields must be public for the
 * assignments to compile. The calls do not depend on one another's order.
 */
package app.factory.verifybank;

import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment;

import app.DialogHelper;
import app.masterpass3.MasterPassManager;

public final class VerifyBankInjector {
    /**
     * Method names do not match what they set. This one assigns dialogHelper.
     */
    public static void injectPresenter(VerifyBankBottomSheetDialogFragment instance,
                                       DialogHelper dialogHelper) {
        instance.dialogHelper = dialogHelper;
    }

    public static void injectRouter(VerifyBankBottomSheetDialogFragment instance,
                                    MasterPassManager masterPassManager) {
        instance.masterPassManager = masterPassManager;
    }

    /**
     * Assigns the presenter to masterPassOtpBankTimeoutObserver. Nothing is checked for null, and
     * a repeat call replaces the earlier value.
     */
    public static void injectNavigator(VerifyBankBottomSheetDialogFragment instance,
                                       VerifyBankFragmentPresenter masterPassOtpBankTimeoutObserver) {
        instance.masterPassOtpBankTimeoutObserver = masterPassOtpBankTimeoutObserver;
    }

    /**
     * Assigns the error handler to verifyBankErrorDialogObserver.
     */
    public static void injectTracker(VerifyBankBottomSheetDialogFragment instance,
                                     VerifyBankErrorHandler verifyBankErrorDialogObserver) {
        instance.verifyBankErrorDialogObserver = verifyBankErrorDialogObserver;
    }

    /**
     * Assigns viewModel. The same VerifyBankViewModel type is also given to VerifyBankErrorHandler
     * through its own factory.
     */
    public static void injectHelper(VerifyBankBottomSheetDialogFragment instance,
                                    VerifyBankViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
