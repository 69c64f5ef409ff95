/*
 * Sets three dependencies on a SaveCardPhoneFragment: a SaveCardErrorReporter as the error-result
 * observer, a SaveCardPhoneNavigator as the result observer, and the SaveCardPhoneViewModel. Each
 * method assigns one field and holds no state.
 */
package app.savecard;

import com.v2.payment.success.savecard.bottomsheet.phone.SaveCardPhoneFragment;

public final class SaveCardPhoneFragmentInjector {
	
	public static void injectSendOtpErrorResultObserver(
		SaveCardPhoneFragment target,
		SaveCardErrorReporter sendOtpErrorResultObserver){
			target.sendOtpErrorResultObserver = sendOtpErrorResultObserver;
	}
	
	public static void injectSendOtpResultObserver(
		SaveCardPhoneFragment target,
		SaveCardPhoneNavigator sendOtpResultObserver){
			target.sendOtpResultObserver = sendOtpResultObserver;
	}
	
	public static void injectViewModel(
		SaveCardPhoneFragment target,
		SaveCardPhoneViewModel viewModel){
			target.viewModel = viewModel;
	}
}
