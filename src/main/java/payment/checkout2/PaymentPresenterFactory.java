package payment.checkout2;

import app.NavigationManager;
import app.base.Injector;
import app.factory.reporting.PaymentAnalyticsReporter;

import gz.d_2;

import o00.a_2;

/**
 * Builds a new PaymentPromotionViewModel on each get(). The NavigationManager is not a constructor
 * argument; it is set afterwards through member injection.
 */
public final class PaymentPresenterFactory implements d_2<PaymentPromotionViewModel> {
  private final a_2<PaymentPromotionSelectionRepository> state;

  private final a_2<RalriToCellModelConverter> promotions;

  private final a_2<PaymentAnalyticsReporter> analytics;

  private final a_2<NavigationManager> tracker;

  public PaymentPresenterFactory(a_2<PaymentPromotionSelectionRepository> state,
      a_2<RalriToCellModelConverter> promotions,
      a_2<PaymentAnalyticsReporter> analytics, a_2<NavigationManager> tracker) {
    this.state = state;
    this.promotions = promotions;
    this.analytics = analytics;
    this.tracker = tracker;
  }

  public static PaymentPresenterFactory create(a_2<PaymentPromotionSelectionRepository> state,
      a_2<RalriToCellModelConverter> promotions,
      a_2<PaymentAnalyticsReporter> analytics, a_2<NavigationManager> tracker) {
    return new PaymentPresenterFactory(state, promotions, analytics, tracker);
  }

  /**
   * The view model returned here lacks the NavigationManager. Only get() injects it, so callers of
   * provide alone get an instance without it.
   */
  public static PaymentPromotionViewModel provide(PaymentPromotionSelectionRepository state,
      RalriToCellModelConverter promotions, PaymentAnalyticsReporter analytics) {
    return new PaymentPromotionViewModel(state, promotions, analytics);
  }

  @Override
  public PaymentPromotionViewModel get() {
    // The view model has to exist before injection can target it.
    PaymentPromotionViewModel instance = provide(state.get(), promotions.get(), analytics.get());
    // Member injection after construction.
    Injector.inject(instance, tracker.get());
    return instance;
  }
}
