/*
 * Builds PromotionDefinePresenter in two steps. createController constructs it around a
 * PromotionDefineNavigator, and get() then passes the result with a NavigationManager to
 * Injector.inject. Only get() performs the second step, so instances made with createController
 * directly skip it.
 */
package payment.promotion;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectedPaymentFactory implements Factory<PromotionDefinePresenter> {
  private final Provider<PromotionDefineNavigator> presenterProvider;

  /**
   * Despite its name, this supplies the NavigationManager handed to Injector.inject, not a
   * constructor argument.
   */
  private final Provider<NavigationManager> deliveryProvider;

  public InjectedPaymentFactory(Provider<PromotionDefineNavigator> presenterProvider,
      Provider<NavigationManager> deliveryProvider) {
    this.presenterProvider = presenterProvider;
    this.deliveryProvider = deliveryProvider;
  }

  public static InjectedPaymentFactory create(Provider<PromotionDefineNavigator> presenterProvider,
      Provider<NavigationManager> deliveryProvider) {
    return new InjectedPaymentFactory(presenterProvider, deliveryProvider);
  }

  public static PromotionDefinePresenter createController(PromotionDefineNavigator presenter) {
    return new PromotionDefinePresenter(presenter);
  }

  @Override
  public PromotionDefinePresenter get() {
    // Construction precedes injection because Injector.inject receives the built instance.
    PromotionDefinePresenter instance = createController(presenterProvider.get());
    // Member injection after construction.
    Injector.inject(instance, deliveryProvider.get());
    return instance;
  }
}
