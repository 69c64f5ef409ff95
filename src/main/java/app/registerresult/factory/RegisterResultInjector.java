/*
 * Performs member injection for RegisterResultFragment: each static method writes one dependency
 * straight into a field of the given fragment. The fragment fields must be reachable from this
 * package, and a null argument is stored as is.
 */
package app.registerresult.factory;

import com.v2.auth.registerresult.ui.RegisterResultFragment;

import analytics.auth.LoginSignupReporter;

import app.LoginHandler;

public final class RegisterResultInjector {
  public static void injectUiHandler(RegisterResultFragment instance, LoginSignupReporter authAnalyticsHelper) {
    instance.authAnalyticsHelper = authAnalyticsHelper;
  }

  public static void injectNavigator(RegisterResultFragment instance, LoginHandler loginUtilHelper) {
    instance.loginUtilHelper = loginUtilHelper;
  }
}
