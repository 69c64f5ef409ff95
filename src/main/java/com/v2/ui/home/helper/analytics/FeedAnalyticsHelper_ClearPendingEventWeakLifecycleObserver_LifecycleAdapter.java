/*
 * Relays lifecycle events to a FeedAnalyticsHelper.ClearPendingEventWeakLifecycleObserver. Only
 * ON_PAUSE produces a call, to the observer's onPause. Other events and skipped dispatches leave
 * it untouched.
 */
package com.v2.ui.home.helper.analytics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FeedAnalyticsHelper_ClearPendingEventWeakLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
  final FeedAnalyticsHelper.ClearPendingEventWeakLifecycleObserver observer;

  FeedAnalyticsHelper_ClearPendingEventWeakLifecycleObserver_LifecycleAdapter(
      FeedAnalyticsHelper.ClearPendingEventWeakLifecycleObserver observer) {
    this.observer = observer;
  }

  @Override
      public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean skipCalls, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (skipCalls) return;
      if (event == Lifecycle.Event.ON_PAUSE) {
        // With a logger present, onPause runs only if approveCall approves the name onPause with
        // argument 1. With no logger, it always runs.
        if (!hasLogger || logger.approveCall("onPause", 1)) {
          observer.onPause();
        }
    }
  }
}
