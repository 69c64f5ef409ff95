/*
 * Static helpers that write four dependencies into fields of a GuestOrderTrackingLoginFragment,
 * one field per method. Names differ from what is stored: injectViewModel puts a
 * LoginSignupReporter into authAnalyticsHelper, injectActionHandler puts the CaptchaProvider into
 * captchaProvider, and injectFactory and injectPresenter set captchaDisposable and vmFactory. Each
 * argument is stored as given, with no null check.
 */
package app.guestorder.injection;

import com.v2.auth.guestordertrack.ui.GuestOrderTrackingLoginFragment;

import analytics.auth.LoginSignupReporter;
import app.SingleVMViewModelFactory;
import captcha.CaptchaProvider;
import captcha.ConditionalCaptchaDisposable;

public final class GuestOrderTrackingLoginFragmentInjector {
  public static void injectViewModel(GuestOrderTrackingLoginFragment instance,
      LoginSignupReporter viewModel) {
    instance.authAnalyticsHelper = viewModel;
  }

  public static void injectActionHandler(GuestOrderTrackingLoginFragment instance,
      CaptchaProvider handler) {
    instance.captchaProvider = handler;
  }

  public static void injectFactory(GuestOrderTrackingLoginFragment instance,
      ConditionalCaptchaDisposable factory) {
    instance.captchaDisposable = factory;
  }

  public static void injectPresenter(GuestOrderTrackingLoginFragment instance,
      SingleVMViewModelFactory<GuestOrderTrackingViewModel> presenter) {
    instance.vmFactory = presenter;
  }
}
