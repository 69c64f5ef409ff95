/*
 * Sends ON_RESUME from the owning lifecycle to GarantiTimeoutAnalyticsReporter.onScreenVisible and
 * ignores every other event.
 */
package com.v2.payment.v2.alternativemethods.timeout.analytics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GarantiTimeoutAnalyticsReporter_LifecycleAdapter implements GeneratedAdapter {
  final GarantiTimeoutAnalyticsReporter reporter;

  GarantiTimeoutAnalyticsReporter_LifecycleAdapter(GarantiTimeoutAnalyticsReporter reporter) {
    this.reporter = reporter;
  }

  @Override
      public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean skipCalls, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Returning on skipCalls means the reporter is not touched at all for this dispatch.
    if (skipCalls) return;
    if (event == Lifecycle.Event.ON_RESUME) {
      // A null logger lets the call through. Otherwise approveCall with the method name and 1
      // decides whether onScreenVisible runs.
      if (!hasLogger || logger.approveCall("onScreenVisible", 1)) {
          reporter.onScreenVisible();
      }
    }
  }
}
