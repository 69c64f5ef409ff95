/*
 * Maps two lifecycle events onto a BannerSliderView. ON_RESUME calls onLifeCycleOwnerResumed and
 * ON_PAUSE calls onLifeCycleOwnerPaused. Other events pass through with no effect.
 */
package com.v2.ui.commoncells.slider;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BannerSliderView_LifecycleAdapter implements androidx.lifecycle.GeneratedAdapter {
  final BannerSliderView view;

  BannerSliderView_LifecycleAdapter(BannerSliderView view) {
    this.view = view;
  }

  @Override
      public void callMethods(LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event,
      boolean skipCalls, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (skipCalls) return;
      if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
        if (!hasLogger || logger.approveCall("onLifeCycleOwnerResumed", 1)) {
          view.onLifeCycleOwnerResumed();
        }
      // An event matched as ON_RESUME cannot also be ON_PAUSE, so dispatch ends here.
      return;
    }
      // Reached only for events other than ON_RESUME, and still subject to the logger's approval.
      if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
        if (!hasLogger || logger.approveCall("onLifeCycleOwnerPaused", 1)) {
          view.onLifeCycleOwnerPaused();
        }
    }
  }
}
