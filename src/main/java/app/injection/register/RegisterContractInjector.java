/*
 * Static setters that place a NavigationManager, a RetryDialog and a RegisterAgreementViewModel
 * into a RegisterContractDialogFragment. They write its fields directly, so those fields must stay
 * reachable from this package.
 */
package app.injection.register;

import app.NavigationManager;
import com.v2.auth.info.RegisterContractDialogFragment;
import registeragreement.RegisterAgreementViewModel;
import ui.retry.RetryDialog;

public final class RegisterContractInjector {
  public static void injectNavigationManager(RegisterContractDialogFragment instance,
      NavigationManager navigationManager) {
    // The NavigationManager is stored in the fragment field named ggFragmentManager.
    instance.ggFragmentManager = navigationManager;
  }

  public static void injectRetryRequestDialogHelper(RegisterContractDialogFragment instance,
      RetryDialog retryRequestDialogHelper) {
    instance.retryRequestDialogHelper = retryRequestDialogHelper;
  }

  public static void injectViewModel(RegisterContractDialogFragment instance,
      RegisterAgreementViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
