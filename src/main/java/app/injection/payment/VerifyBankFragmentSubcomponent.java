/*
 * Dagger Android subcomponent that injects a VerifyBankBottomSheetDialogFragment; its nested
 * Builder is the AndroidInjector.Factory that creates the injector for each fragment instance.
 */
package app.injection.payment;

import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface VerifyBankFragmentSubcomponent extends AndroidInjector<VerifyBankBottomSheetDialogFragment> {
  interface Builder extends AndroidInjector.Factory<VerifyBankBottomSheetDialogFragment> {
  }
}
