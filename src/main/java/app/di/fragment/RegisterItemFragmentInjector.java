/*
 * Static setters that write a LoginSignupReporter and a FacebookGoogleLoginViewModel factory into
 * RegisterItemFragment's fields. The factory goes into the field named vmFactory.
 */
package app.di.fragment;

import analytics.auth.LoginSignupReporter;

import app.SingleVMViewModelFactory;

import com.v2.auth.dialogtabs.ui.RegisterItemFragment;

public final class RegisterItemFragmentInjector {

    public static void injectPresenter(RegisterItemFragment instance, LoginSignupReporter presenter) {
        instance.authAnalyticsHelper = presenter;
    }

    public static void injectProvider(RegisterItemFragment instance, SingleVMViewModelFactory<FacebookGoogleLoginViewModel> provider) {
        instance.vmFactory = provider;
    }
}
