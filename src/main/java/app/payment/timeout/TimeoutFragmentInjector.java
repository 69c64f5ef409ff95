/*
 * Assigns three dependencies directly to fields of an AlternativePaymentTimeoutFragment: the
 * analytics reporter, a DialogHelper and the timeout view model. Each method overwrites exactly
 * one field with its argument, including null, and touches nothing else.
 */
package app.payment.timeout;

import com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment;
import com.v2.payment.v2.alternativemethods.timeout.analytics.TimeoutAnalyticsReporter;

import app.DialogHelper;

public final class TimeoutFragmentInjector {
  public static void injectAnalytics(AlternativePaymentTimeoutFragment fragment,
      TimeoutAnalyticsReporter analyticsReporter) {
    fragment.analyticsReporter = analyticsReporter;
  }

  public static void injectPresenter(AlternativePaymentTimeoutFragment fragment,
      DialogHelper dialogHelper) {
    fragment.dialogHelper = dialogHelper;
  }

  public static void injectRouter(AlternativePaymentTimeoutFragment fragment,
      AlternativePaymentTimeoutViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
