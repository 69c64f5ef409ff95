/*
 * Supplies a PaymentErrorHandler built from an Android Context, a NavigationManager and a
 * DialogHelper. get resolves the three providers in that order on each call and passes the results
 * to newInstance, which calls the constructor.
 */
package app.payment.inject2;

import android.content.Context;

import app.DialogHelper;
import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PaymentSessionFactory: create instance of PaymentErrorHandler
 */
public final class PaymentSessionFactory implements Factory<PaymentErrorHandler> {
  /**
   * Read on each get. What kind of Context it returns, and how long that Context lives, is decided
   * by its binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NavigationManager> configProvider;

  private final Provider<DialogHelper> storeProvider;

  public PaymentSessionFactory(Provider<Context> contextProvider,
                               Provider<NavigationManager> configProvider,
                               Provider<DialogHelper> storeProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  public static PaymentSessionFactory create(Provider<Context> contextProvider,
      Provider<NavigationManager> configProvider,
      Provider<DialogHelper> storeProvider) {
    return new PaymentSessionFactory(contextProvider, configProvider, storeProvider);
  }

  public static PaymentErrorHandler newInstance(Context context,
      NavigationManager config,
      DialogHelper store) {
    // A new handler is created per call. PaymentFragmentInjector.injectSession stores one in the
    // fragment.
    return new PaymentErrorHandler(context, config, store);
  }

  @Override
  public PaymentErrorHandler get() {
    return newInstance(contextProvider.get(), configProvider.get(), storeProvider.get());
  }
}
