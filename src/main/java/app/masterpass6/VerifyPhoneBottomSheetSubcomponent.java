/*
 * Declares an Android injector for VerifyPhoneBottomSheetDialogFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package app.masterpass6;

import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface VerifyPhoneBottomSheetSubcomponent extends AndroidInjector<VerifyPhoneBottomSheetDialogFragment> {
	interface Builder extends AndroidInjector.Factory<VerifyPhoneBottomSheetDialogFragment> {
	}
}
