/*
 * Connects an AddressDeleteManager to its owner's lifecycle. The single effect is calling
 * observeResultMessageLiveData on ON_CREATE.
 */
package com.v2.ui.profile.address;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AddressDeleteManager_LifecycleAdapter implements GeneratedAdapter {
  final AddressDeleteManager manager;

  AddressDeleteManager_LifecycleAdapter(AddressDeleteManager manager) {
    this.manager = manager;
  }

  @Override
      public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean skipCalls, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (skipCalls) return;
      // Only ON_CREATE triggers the call, so resume or start events never start the observation
      // again.
      if (event == Lifecycle.Event.ON_CREATE) {
        if (!hasLogger || logger.approveCall("observeResultMessageLiveData", 1)) {
          manager.observeResultMessageLiveData();
        }
    }
  }
}
