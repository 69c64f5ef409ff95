package com.v2.ui.profile.address;

import com.v2.ui.profile.address.analiytics.AddressFragmentAnalyticsReporter;

import app.SingleVMViewModelFactory;
import app.KeyboardHelper;

/**
 * Writes dependencies straight into AddressFragment fields. Those fields must stay reachable from
 * this package.
 */
public final class AddressFragment_MembersInjector {
  public static void setDeleteManager(AddressFragment instance, AddressDeleteManager deleteManager
      ) {
    instance.deleteManager = deleteManager;
  }

  public static void setAnalyticsReporter(AddressFragment instance,
      AddressFragmentAnalyticsReporter analyticsReporter) {
    instance.analyticsReporter = analyticsReporter;
  }

  public static void setPresenterProvider(AddressFragment instance,
      SingleVMViewModelFactory<AddressSubmitViewModel> presenterProvider) {
    // Fills viewModelFactory, whatever the setter's name suggests.
    instance.viewModelFactory = presenterProvider;
  }

  public static void setHelper(AddressFragment instance, AddressNetworkResultEventObserver helper) {
    instance.networkResultEventObserver = helper;
  }

  public static void setNavigator(AddressFragment instance, KeyboardHelper navigator) {
    // Fills keyboardHelper with a KeyboardHelper, whatever the setter's name suggests.
    instance.keyboardHelper = navigator;
  }
}
