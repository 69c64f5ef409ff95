/*
 * Builds VerifyPhoneErrorHandler from an Android Context, a DialogHelper and a
 * VerifyPhoneViewModel. get() reads the three providers and hands them to createHelper, which
 * calls the constructor, so every call creates a new handler.
 */
package app.di.verifyphone;

import android.content.Context;

import app.DialogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneHelperFactory implements Factory<VerifyPhoneErrorHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<DialogHelper> routerProvider;

  /**
   * Named settings but supplies the VerifyPhoneViewModel; VerifyPhoneInteractorFactory builds that
   * type and passes it to Injector.inject after construction.
   */
  private final Provider<VerifyPhoneViewModel> settingsProvider;

  public VerifyPhoneHelperFactory(Provider<Context> contextProvider,
      Provider<DialogHelper> routerProvider, Provider<VerifyPhoneViewModel> settingsProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static VerifyPhoneHelperFactory create(Provider<Context> contextProvider,
      Provider<DialogHelper> routerProvider, Provider<VerifyPhoneViewModel> settingsProvider) {
    return new VerifyPhoneHelperFactory(contextProvider, routerProvider, settingsProvider);
  }

  public static VerifyPhoneErrorHandler createHelper(Context context, DialogHelper router,
      VerifyPhoneViewModel settings) {
    return new VerifyPhoneErrorHandler(context, router, settings);
  }

  @Override
  public VerifyPhoneErrorHandler get() {
    // Reads the providers in constructor order: context, dialog helper, then view model.
    return createHelper(contextProvider.get(), routerProvider.get(), settingsProvider.get());
  }
}
