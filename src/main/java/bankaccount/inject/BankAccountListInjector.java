/*
 * Hands dependencies to a BankAccountListFragment by writing its fields directly, with one static
 * method per field. No method checks for null or depends on another, so they can run in any order,
 * but each field stays unset until its method is called on that fragment.
 */
package bankaccount.inject;

import app.bankinfo.viewmodel.BankAccountListViewModel;
import com.v2.ui.profile.bankinfo.list.analytics.BankAccountListAnalyticsReporter;
import com.v2.ui.profile.bankinfo.list.view.BankAccountListFragment;

public final class BankAccountListInjector {
  public static void injectAnalyticsReporter(
      BankAccountListFragment instance,
      BankAccountListAnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  /**
   * Stores the ErrorDialogHelper in the fragment's networkErrorMessageObserver field.
   */
  public static void injectPresenter(
      BankAccountListFragment instance,
      ErrorDialogHelper networkErrorMessageObserver) {
    instance.networkErrorMessageObserver = networkErrorMessageObserver;
  }

  /**
   * Stores the InfoDialogHelper in the fragment's networkResultEventObserver field.
   */
  public static void injectNavigator(
      BankAccountListFragment instance,
      InfoDialogHelper networkResultEventObserver) {
    instance.networkResultEventObserver = networkResultEventObserver;
  }

  public static void injectViewModel(
      BankAccountListFragment instance,
      BankAccountListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
