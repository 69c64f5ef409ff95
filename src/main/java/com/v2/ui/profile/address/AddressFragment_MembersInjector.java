/*
 * Static setters that write each dependency straight into a field of an AddressFragment. The
 * fields are assigned directly, so they must be reachable from this package. No order is imposed,
 * no value is checked for null, and calling a setter again overwrites the earlier value.
 */
package com.v2.ui.profile.address;

import com.v2.ui.profile.address.analiytics.AddressFragmentAnalyticsReporter;

import app.SingleVMViewModelFactory;
import app.KeyboardHelper;

public final class AddressFragment_MembersInjector {
  public static void setDeleteManager(AddressFragment instance, AddressDeleteManager deleteManager
      ) {
    instance.addressDeleteManager = deleteManager;
  }

  public static void setAnalyticsReporter(AddressFragment instance,
      AddressFragmentAnalyticsReporter analyticsReporter) {
    instance.addressFragmentAnalyticsReporter = analyticsReporter;
  }

  public static void setPresenterProvider(AddressFragment instance,
      SingleVMViewModelFactory<AddressSubmitViewModel> presenterProvider) {
    // Fills addressInfoVMFactory, whatever the setter's name suggests.
    instance.addressInfoVMFactory = presenterProvider;
  }

  /**
   * Stores the AddressNetworkResultEventObserver in the fragment's field of that type.
   */
  public static void setHelper(AddressFragment instance, AddressNetworkResultEventObserver helper) {
    instance.addressNetworkResultEventObserver = helper;
  }

  public static void setNavigator(AddressFragment instance, KeyboardHelper navigator) {
    // Fills keyboardUtil with a KeyboardHelper, whatever the setter's name suggests.
    instance.keyboardUtil = navigator;
  }
}
