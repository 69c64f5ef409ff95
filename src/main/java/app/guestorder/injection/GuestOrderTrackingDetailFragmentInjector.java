/*
 * Static helpers that write dependencies straight into fields of a
 * GuestOrderTrackingDetailFragment. Method and parameter names differ from what is stored:
 * injectFactory sets captchaDisposable and injectPresenter sets vmFactory.
 */
package app.guestorder.injection;

import com.v2.auth.guestordertrack.ui.GuestOrderTrackingDetailFragment;

import app.SingleVMViewModelFactory;
import captcha.ConditionalCaptchaDisposable;

public final class GuestOrderTrackingDetailFragmentInjector {
  public static void injectFactory(GuestOrderTrackingDetailFragment instance,
      ConditionalCaptchaDisposable disposable) {
    instance.captchaDisposable = disposable;
  }

  public static void injectPresenter(GuestOrderTrackingDetailFragment instance,
      SingleVMViewModelFactory<GuestRegisterViewModel> presenter) {
    instance.vmFactory = presenter;
  }
}
