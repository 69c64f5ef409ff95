/*
 * Declares an Android injector for VerifyBankBottomSheetDialogFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package app.masterpass6;

import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface VerifyBankBottomSheetSubcomponent extends AndroidInjector<VerifyBankBottomSheetDialogFragment> {
	interface Builder extends AndroidInjector.Factory<VerifyBankBottomSheetDialogFragment> {
	}
}
