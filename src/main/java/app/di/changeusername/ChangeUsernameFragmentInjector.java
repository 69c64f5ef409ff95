/*
 * Static setters that write dependencies into ChangeUsernameFragment fields, one field per method.
 * The method names do not match the fields they fill, so read the assignment: injectAnalytics
 * fills changeUsernameErrorObserver, injectValidator fills changeUsernameSuccessObserver, and
 * injectNavigator fills loginRequiredObserver.
 */
package app.di.changeusername;

import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment;

import app.di.username.ErrorDialogObserver;

import app.di.username.ChangeUsernameObserver;

import app.di.username.ChangeUsernameAction;

import app.SingleVMViewModelFactory;

public final class ChangeUsernameFragmentInjector {
  public static void injectAnalytics(ChangeUsernameFragment instance, ErrorDialogObserver analytics) {
    instance.changeUsernameErrorObserver = analytics;
  }

  public static void injectValidator(ChangeUsernameFragment instance,
      ChangeUsernameObserver validator) {
    instance.changeUsernameSuccessObserver = validator;
  }

  public static void injectViewModel(ChangeUsernameFragment instance,
      SingleVMViewModelFactory<ChangeUsernameViewModel> viewModel) {
    // Stores the factory that builds ChangeUsernameViewModel, while injectRouter separately stores
    // a ready ChangeUsernameViewModel in viewModel, so the fragment can receive both.
    instance.changeUsernameVMFactory = viewModel;
  }

  public static void injectNavigator(ChangeUsernameFragment instance,
      ChangeUsernameAction navigator) {
    instance.loginRequiredObserver = navigator;
  }

  public static void injectRouter(ChangeUsernameFragment instance, ChangeUsernameViewModel router) {
    instance.viewModel = router;
  }
}
