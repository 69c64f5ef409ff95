/*
 * Static setters that write dependencies straight into fields of an existing
 * LoyaltyMembershipInfoFragment, the field-injection step after the fragment is created.
 */
package app.loyalty2;

import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment;

import app.factory.presenter.LoyaltyViewModel;

public final class MembershipInfoFragmentInjector {
  /**
   * Each setter overwrites its field on every call and does no null check; the target fields must
   * stay visible to this package for these assignments to compile.
   */
  public static void injectHeaderPresenter(
      LoyaltyMembershipInfoFragment instance, LoyaltyErrorDialogHelper headerPresenter) {
    instance.errorMessageHandler = headerPresenter;
  }

  public static void injectStatusPresenter(
      LoyaltyMembershipInfoFragment instance, LoyaltyFragmentToggleObserver statusPresenter) {
    instance.progressHandler = statusPresenter;
  }

  public static void injectTextFormatter(
      LoyaltyMembershipInfoFragment instance, LoyaltyBillingInfoCallback textFormatter) {
    instance.resultObserver = textFormatter;
  }

  public static void injectNavigator(
      LoyaltyMembershipInfoFragment instance, LoyaltyViewModel navigator) {
    instance.viewModel = navigator;
  }
}
