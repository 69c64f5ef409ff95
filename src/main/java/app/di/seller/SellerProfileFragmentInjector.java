/*
 * Static setters that place an analytics helper, an error message observer, a dialog manager and a
 * view model factory into a SellerProfileFragment, one field per method.
 */
package app.di.seller;

import app.SingleVMViewModelFactory;

import com.v2.sellerprofile.view.SellerProfileFragment;

import reporting3.ProfileStateReporter;

import seller.profile.SellerProfileErrorHandler;
import seller.profile.SellerProfileErrorMessage;

public final class SellerProfileFragmentInjector {
  public static void injectAnalyticsHelper(SellerProfileFragment instance,
          ProfileStateReporter analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectErrorMessageObserver(SellerProfileFragment instance,
          SellerProfileErrorHandler errorMessageObserver) {
    instance.errorMessageObserver = errorMessageObserver;
  }

  public static void injectSellerProfileDialogManager(SellerProfileFragment instance,
          SellerProfileErrorMessage sellerProfileDialogManager) {
    instance.sellerProfileDialogManager = sellerProfileDialogManager;
  }

  /**
   * The factory goes into the sellerProfileVMFactory field rather than a field named after the
   * parameter, and it is typed to produce SellerProfileViewModel.
   */
  public static void injectViewModelFactory6(SellerProfileFragment instance,
          SingleVMViewModelFactory<SellerProfileViewModel> viewModelFactory6) {
    instance.sellerProfileVMFactory = viewModelFactory6;
  }
}
