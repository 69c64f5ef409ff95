/*
 * Dagger Android subcomponent that injects a VerifyPhoneBottomSheetDialogFragment; its nested
 * Builder is the AndroidInjector.Factory that creates the injector for each fragment instance.
 */
package app.injection.payment;

import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface VerifyPhoneFragmentSubcomponent extends AndroidInjector<VerifyPhoneBottomSheetDialogFragment> {
  interface Builder extends AndroidInjector.Factory<VerifyPhoneBottomSheetDialogFragment> {
  }
}
