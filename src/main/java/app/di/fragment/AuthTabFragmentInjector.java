/*
 * Static setters that write a LoginSignupReporter, a KeyboardHelper and a LoginHandler into
 * AuthTabFragment's fields. Each method overwrites one field, and the three can be called in any
 * order.
 */
package app.di.fragment;

import analytics.auth.LoginSignupReporter;

import app.KeyboardHelper;
import app.LoginHandler;

import com.v2.auth.dialogtabs.ui.AuthTabFragment;

public final class AuthTabFragmentInjector {

    public static void injectPresenter(AuthTabFragment instance, LoginSignupReporter presenter) {
        instance.authAnalyticsHelper = presenter;
    }

    public static void injectNavigator(AuthTabFragment instance, KeyboardHelper navigator) {
        instance.keyboardUtil = navigator;
    }

    public static void injectRouter(AuthTabFragment instance, LoginHandler router) {
        instance.loginUtilHelper = router;
    }
}
