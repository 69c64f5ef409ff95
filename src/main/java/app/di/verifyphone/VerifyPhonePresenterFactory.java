/*
 * Builds VerifyPhoneBottomSheetController from a VerifyPhoneBottomSheetDialogFragment, a
 * NavigationManager and analytics. get() reads the three providers and passes them to
 * createPresenter, which calls the constructor, so each call makes a new controller.
 * VerifyPhoneFragmentInjector.injectController can store such a controller in the fragment's
 * masterPassOtpPhoneTimeoutObserver field.
 */
package app.di.verifyphone;

import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.VerifyPhoneBottomSheetDialogFragment;

import app.NavigationManager;

import app.model.MasterpassAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhonePresenterFactory implements Factory<VerifyPhoneBottomSheetController> {
  /**
   * The fragment comes through a Provider, so it is looked up when get() runs, not when this
   * factory is created.
   */
  private final Provider<VerifyPhoneBottomSheetDialogFragment> fragmentProvider;

  private final Provider<NavigationManager> navigatorProvider;

  private final Provider<MasterpassAnalytics> helperProvider;

  public VerifyPhonePresenterFactory(Provider<VerifyPhoneBottomSheetDialogFragment> fragmentProvider,
      Provider<NavigationManager> navigatorProvider, Provider<MasterpassAnalytics> helperProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.helperProvider = helperProvider;
  }

  public static VerifyPhonePresenterFactory create(
      Provider<VerifyPhoneBottomSheetDialogFragment> fragmentProvider,
      Provider<NavigationManager> navigatorProvider, Provider<MasterpassAnalytics> helperProvider) {
    return new VerifyPhonePresenterFactory(fragmentProvider, navigatorProvider, helperProvider);
  }

  public static VerifyPhoneBottomSheetController createPresenter(
      VerifyPhoneBottomSheetDialogFragment fragment, NavigationManager navigator,
      MasterpassAnalytics helper) {
    return new VerifyPhoneBottomSheetController(fragment, navigator, helper);
  }

  @Override
  public VerifyPhoneBottomSheetController get() {
    return createPresenter(fragmentProvider.get(), navigatorProvider.get(), helperProvider.get());
  }
}
