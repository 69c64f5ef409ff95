/*
 * Assigns dependencies directly into fields of a RalriToSelectionBottomSheetFragment. Each static
 * method writes one field and keeps no state of its own, so the methods can be called in any
 * order.
 */
package app.basket.selection;

import app.SingleVMViewModelFactory;
import app.factory.reporting.PaymentAnalyticsReporter;

import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment;

public final class RalriToSelectionInjector {

	public static void injectPaymentAnalyticsHelper(
		RalriToSelectionBottomSheetFragment target,
		PaymentAnalyticsReporter paymentAnalyticsHelper){
			target.paymentAnalyticsHelper = paymentAnalyticsHelper;
	}
	
	public static void injectVmFactory(
		RalriToSelectionBottomSheetFragment target,
		SingleVMViewModelFactory<PromotionSelectionViewModel> vmFactory){
			target.vmFactory = vmFactory;
	}
}
