/*
 * Static setters that fill five fields of VerifyPhoneBottomSheetDialogFragment, one per method.
 * The method names do not follow the fields: injectController sets
 * masterPassOtpPhoneTimeoutObserver, injectNavigator sets verifyPhoneErrorDialogObserver, and
 * injectHelper sets viewModel, so read the assignment, not the name.
 */
package app.di.verifyphone;

import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment;

import app.DialogHelper;

import app.masterpass3.MasterPassManager;

public final class VerifyPhoneFragmentInjector {
  public static void injectRouter(VerifyPhoneBottomSheetDialogFragment instance,
      DialogHelper router) {
    instance.dialogHelper = router;
  }

  public static void injectTracker(VerifyPhoneBottomSheetDialogFragment instance,
      MasterPassManager tracker) {
    instance.masterPassManager = tracker;
  }

  public static void injectController(VerifyPhoneBottomSheetDialogFragment instance,
      VerifyPhoneBottomSheetController controller) {
    // The VerifyPhoneBottomSheetController constructor, as called by VerifyPhonePresenterFactory,
    // itself takes a fragment of this type.
    instance.masterPassOtpPhoneTimeoutObserver = controller;
  }

  public static void injectNavigator(VerifyPhoneBottomSheetDialogFragment instance,
      VerifyPhoneErrorHandler navigator) {
    instance.verifyPhoneErrorDialogObserver = navigator;
  }

  public static void injectHelper(VerifyPhoneBottomSheetDialogFragment instance,
      VerifyPhoneViewModel helper) {
    instance.viewModel = helper;
  }
}
