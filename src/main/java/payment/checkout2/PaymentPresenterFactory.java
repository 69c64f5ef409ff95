/*
 * Builds PaymentPromotionViewModel in two steps. First it is constructed with the selection
 * repository, the RalriToCellModelConverter and the analytics reporter. Then a NavigationManager
 * is member-injected through Injector.inject. get() runs both steps in that order, while provide
 * covers only the first.
 */
package payment.checkout2;

import app.NavigationManager;
import app.base.Injector;
import app.factory.reporting.PaymentAnalyticsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<PaymentPromotionViewModel> {
  private final Provider<PaymentPromotionSelectionRepository> state;

  private final Provider<RalriToCellModelConverter> promotions;

  private final Provider<PaymentAnalyticsReporter> analytics;

  /**
   * Not a constructor argument; this provider is read only after the instance exists.
   */
  private final Provider<NavigationManager> tracker;

  public PaymentPresenterFactory(Provider<PaymentPromotionSelectionRepository> state,
      Provider<RalriToCellModelConverter> promotions,
      Provider<PaymentAnalyticsReporter> analytics, Provider<NavigationManager> tracker) {
    this.state = state;
    this.promotions = promotions;
    this.analytics = analytics;
    this.tracker = tracker;
  }

  public static PaymentPresenterFactory create(Provider<PaymentPromotionSelectionRepository> state,
      Provider<RalriToCellModelConverter> promotions,
      Provider<PaymentAnalyticsReporter> analytics, Provider<NavigationManager> tracker) {
    return new PaymentPresenterFactory(state, promotions, analytics, tracker);
  }

  /**
   * Calling provide alone yields a view model without the NavigationManager that get() adds.
   */
  public static PaymentPromotionViewModel provide(PaymentPromotionSelectionRepository state,
      RalriToCellModelConverter promotions, PaymentAnalyticsReporter analytics) {
    return new PaymentPromotionViewModel(state, promotions, analytics);
  }

  @Override
  public PaymentPromotionViewModel get() {
    // The three constructor providers are resolved before the tracker provider, so the view model
    // exists before the tracker is fetched.
    PaymentPromotionViewModel instance = provide(state.get(), promotions.get(), analytics.get());
    // Member injection after construction.
    Injector.inject(instance, tracker.get());
    return instance;
  }
}
