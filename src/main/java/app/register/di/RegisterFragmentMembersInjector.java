/*
 * Writes Dagger-supplied dependencies straight into fields of a RegisterFragment: its view-model
 * factory, its ConditionalCaptchaDisposable and its LoginSignupReporter. Each method sets one
 * field and does nothing else. Because the fragment sits in another package, those fields must be
 * public.
 */
package app.register.di;

import com.v2.auth.register.ui.RegisterFragment;

import analytics.auth.LoginSignupReporter;

import app.SingleVMViewModelFactory;

import captcha.ConditionalCaptchaDisposable;

/**
 * Register fragment member injector
 */
public final class RegisterFragmentMembersInjector {
  public static void injectPresenter(RegisterFragment registerFragment,
      SingleVMViewModelFactory<RegisterViewModel> presenter) {
    registerFragment.vmFactory = presenter;
  }

  public static void injectCaptchaDisposable(RegisterFragment fragment,
      ConditionalCaptchaDisposable dependency) {
    fragment.captchaDisposable = dependency;
  }

  public static void injectAuthAnalyticsHelper(RegisterFragment fragment,
      LoginSignupReporter dependency) {
    fragment.authAnalyticsHelper = dependency;
  }
}
