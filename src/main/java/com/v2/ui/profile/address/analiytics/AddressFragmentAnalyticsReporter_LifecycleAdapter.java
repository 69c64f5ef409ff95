/*
 * Forwards ON_RESUME from the fragment's lifecycle to
 * AddressFragmentAnalyticsReporter.onScreenVisible. Any other event is ignored.
 */
package com.v2.ui.profile.address.analiytics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AddressFragmentAnalyticsReporter_LifecycleAdapter implements GeneratedAdapter {
  final AddressFragmentAnalyticsReporter reporter;

  AddressFragmentAnalyticsReporter_LifecycleAdapter(
      AddressFragmentAnalyticsReporter reporter) {
    this.reporter = reporter;
  }

  @Override
      public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean skipCalls, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // When skipCalls is set, the reporter is not called and the logger is not consulted.
    if (skipCalls) return;
      if (event == Lifecycle.Event.ON_RESUME) {
        // A missing logger always allows the call. Otherwise approveCall with onScreenVisible and
        // 1 must return true.
        if (!hasLogger || logger.approveCall("onScreenVisible", 1)) {
          reporter.onScreenVisible();
        }
    }
  }
}
