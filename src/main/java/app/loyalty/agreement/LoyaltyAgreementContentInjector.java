/*
 * Writes four dependencies into fields of a LoyaltyAgreementContentFragment: an error presenter as
 * errorMessageHandler, a FragmentVisibilityObserver as progressHandler, a CardInputViewModel as
 * viewModel, and a WebViewUtil. Each static method sets one field without checks, and the class
 * keeps no state, so the methods may be called in any order.
 */
package app.loyalty.agreement;

import app.loyalty.di.FragmentVisibilityObserver;
import app.providers.payment.CardInputViewModel;

import com.v2.payment.loyalty.view.agreement.LoyaltyAgreementContentFragment;

import util.WebViewUtil;

public final class LoyaltyAgreementContentInjector {
	public static void injectErrorMessageHandler(LoyaltyAgreementContentFragment loyaltyAgreementContentFragment, LoyaltyAgreementErrorPresenter loyaltyAgreementErrorPresenter) {
		loyaltyAgreementContentFragment.errorMessageHandler = loyaltyAgreementErrorPresenter;
	}

	public static void injectProgressHandler(LoyaltyAgreementContentFragment loyaltyAgreementContentFragment, FragmentVisibilityObserver fragmentVisibilityObserver) {
		loyaltyAgreementContentFragment.progressHandler = fragmentVisibilityObserver;
	}

	public static void injectViewModel(LoyaltyAgreementContentFragment loyaltyAgreementContentFragment, CardInputViewModel cardInputViewModel) {
		loyaltyAgreementContentFragment.viewModel = cardInputViewModel;
	}

	public static void injectWebViewUtil(LoyaltyAgreementContentFragment loyaltyAgreementContentFragment, WebViewUtil webViewUtil) {
		loyaltyAgreementContentFragment.webViewUtil = webViewUtil;
	}
}
