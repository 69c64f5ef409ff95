/*
 * Static setters that write LoginItemFragment's dependencies straight into its fields, one field
 * per method, with no checks. The two SingleVMViewModelFactory setters differ only in their type
 * argument: mailAuthVmFactory takes the LoginViewModel factory and socialAuthVmFactory takes the
 * FacebookGoogleLoginViewModel one.
 */
package app.di.fragment;

import analytics.auth.LoginSignupReporter;

import app.KeyboardHelper;
import app.LoginHandler;
import app.SingleVMViewModelFactory;

import com.v2.auth.dialogtabs.ui.LoginItemFragment;

public final class LoginItemFragmentInjector {

    public static void injectPresenter(LoginItemFragment instance, LoginSignupReporter presenter) {
        instance.authAnalyticsHelper = presenter;
    }

    public static void injectNavigator(LoginItemFragment instance, KeyboardHelper navigator) {
        instance.keyboardUtil = navigator;
    }

    public static void injectRouter(LoginItemFragment instance, LoginHandler router) {
        instance.loginUtilHelper = router;
    }

    public static void injectViewModel(LoginItemFragment instance, SingleVMViewModelFactory<LoginViewModel> viewModel) {
        instance.mailAuthVmFactory = viewModel;
    }

    public static void injectProvider(LoginItemFragment instance, SingleVMViewModelFactory<FacebookGoogleLoginViewModel> provider) {
        instance.socialAuthVmFactory = provider;
    }
}
