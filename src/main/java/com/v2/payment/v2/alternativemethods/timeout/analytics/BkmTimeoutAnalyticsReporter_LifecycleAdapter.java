/*
 * Forwards lifecycle events to a BkmTimeoutAnalyticsReporter. Only ON_RESUME does anything: it
 * calls onScreenVisible, and every other event is dropped.
 */
package com.v2.payment.v2.alternativemethods.timeout.analytics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BkmTimeoutAnalyticsReporter_LifecycleAdapter implements GeneratedAdapter {
  final BkmTimeoutAnalyticsReporter reporter;

  BkmTimeoutAnalyticsReporter_LifecycleAdapter(BkmTimeoutAnalyticsReporter reporter) {
    this.reporter = reporter;
  }

  @Override
      public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean skipCalls, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // skipCalls stops all dispatch, including the logger check.
    if (skipCalls) return;
    if (event == Lifecycle.Event.ON_RESUME) {
      // Without a logger the call always runs. With one, it runs only when approveCall returns
      // true for this method name with argument 1.
      if (!hasLogger || logger.approveCall("onScreenVisible", 1)) {
          reporter.onScreenVisible();
      }
    }
  }
}
