/*
 * Assigns dependencies to a GGMainActivity by writing its fields directly, one static method per
 * dependency, as Dagger member injection does. Each method stores the given object unchecked in
 * the activity field of the same name, so that field must be visible from this package.
 */
package com.elrino.view;

import dagger.android.DispatchingAndroidInjector;

import app.crashlytics.DeepLinkResolver;
import app.masterpass4.PaymentMethodRouter;
import app.NavigationManager;
import app.order.LoginUseCase;
import basket4.AddToBasketHandler;
import newfeature.NewFeatureDialogHelper;
import javax.inject.Provider;

public final class GGMainActivityMembersInjector {
  private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private Provider<LoginUseCase> summaryUseCaseProvider;

  private Provider<NewFeatureDialogHelper> newFeatureDialogHelperProvider;

  private Provider<DeepLinkResolver> deepLinkResolverProvider;

  private Provider<AddToBasketHandler> basketDeeplinkHandlerProvider;
  private Provider<NavigationManager> ggFragmentManagerProvider;

  private Provider<PaymentMethodRouter> savedCreditCardsNavigatorProvider;

  /**
   * A null instance throws NullPointerException; a null dependency is stored as is.
   */
  public static void injectBasketDeeplinkHandler(GGMainActivity instance,
      AddToBasketHandler basketDeeplinkHandler) {
    instance.basketDeeplinkHandler = basketDeeplinkHandler;
  }

  public static void injectDeepLinkResolver(GGMainActivity instance,
      DeepLinkResolver deepLinkResolver) {
    instance.deepLinkResolver = deepLinkResolver;
  }

  public static void injectNewFeatureDialogHelper(GGMainActivity instance,
      NewFeatureDialogHelper newFeatureDialogHelper) {
    instance.newFeatureDialogHelper = newFeatureDialogHelper;
  }

  public static void injectSavedCreditCardsNavigator(GGMainActivity instance,
      PaymentMethodRouter savedCreditCardsNavigator) {
    instance.savedCreditCardsNavigator = savedCreditCardsNavigator;
  }

  /**
   * The summaryUseCase field receives a LoginUseCase, and savedCreditCardsNavigator likewise
   * receives a PaymentMethodRouter.
   */
  public static void injectSummaryUseCase(GGMainActivity instance,
      LoginUseCase summaryUseCase) {
    instance.summaryUseCase = summaryUseCase;
  }
}
