/*
 * Builds a CouponViewModel for the dependency graph in two steps. First it constructs the view
 * model from four dependencies pulled from their providers. Then it sets the view model's
 * navigation manager through Injector.injectNavigationManager. The five providers are kept from
 * construction and queried again on every get call, and each call constructs a new view model. The
 * static create and newPromotion methods let generated code build the factory, or the bare view
 * model, without going through get.
 */
package app.coupon2;

import app.NavigationManager;
import app.base.Injector;
import app.config.FieldState;
import app.coupon3.AddCouponUseCase;
import app.factory.reporting.PaymentAnalyticsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionProvider implements Factory<CouponViewModel> {
  private final Provider<FieldState<String>> stringsProvider;

  private final Provider<AddCouponUseCase> addCouponUseCaseProvider;

  private final Provider<PaymentNotifier> paymentNotifierProvider;

  private final Provider<PaymentAnalyticsReporter> analyticsReporterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public PromotionProvider(
      Provider<FieldState<String>> stringsProvider,
      Provider<AddCouponUseCase> addCouponUseCaseProvider,
      Provider<PaymentNotifier> paymentNotifierProvider,
      Provider<PaymentAnalyticsReporter> analyticsReporterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.stringsProvider = stringsProvider;
    this.addCouponUseCaseProvider = addCouponUseCaseProvider;
    this.paymentNotifierProvider = paymentNotifierProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static PromotionProvider create(
      Provider<FieldState<String>> stringsProvider,
      Provider<AddCouponUseCase> addCouponUseCaseProvider,
      Provider<PaymentNotifier> paymentNotifierProvider,
      Provider<PaymentAnalyticsReporter> analyticsReporterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new PromotionProvider(stringsProvider, addCouponUseCaseProvider, paymentNotifierProvider, analyticsReporterProvider, navigationManagerProvider);
  }

  /**
   * Covers only the constructor step, so the returned view model has no navigation manager yet; a
   * caller using it directly must inject one, as get does.
   */
  public static CouponViewModel newPromotion(FieldState<String> strings, AddCouponUseCase addCouponUseCase, PaymentNotifier paymentNotifier, PaymentAnalyticsReporter analyticsReporter) {
    return new CouponViewModel(strings, addCouponUseCase, paymentNotifier, analyticsReporter);
  }

  @Override
  public CouponViewModel get() {
    CouponViewModel instance = newPromotion(stringsProvider.get(), addCouponUseCaseProvider.get(), paymentNotifierProvider.get(), analyticsReporterProvider.get());
    // This runs after construction because the navigation manager is set on the finished instance
    // rather than passed to the constructor.
    Injector.injectNavigationManager(instance, navigationManagerProvider.get());
    return instance;
  }
}
