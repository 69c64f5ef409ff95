/*
 * Provides InstallmentChoicesClickListener objects to Dagger, each built from a PaymentService,
 * the GGMainActivity and an InstallmentChoicesNavigator. The three Providers are kept until get(),
 * which resolves them and passes the results to provide() in the order the listener's constructor
 * expects.
 */
package app.installment3;

import com.elrino.view.GGMainActivity;

import installment.choices.InstallmentChoicesNavigator;

import payment.PaymentService;

public final class ActivityPresenterProvider implements dagger.internal.Factory<InstallmentChoicesClickListener> {
  private final javax.inject.Provider<PaymentService> analyticsProvider;

  private final javax.inject.Provider<GGMainActivity> activityProvider;

  private final javax.inject.Provider<InstallmentChoicesNavigator> sessionProvider;

  public ActivityPresenterProvider(
      javax.inject.Provider<PaymentService> analyticsProvider,
      javax.inject.Provider<GGMainActivity> activityProvider,
      javax.inject.Provider<InstallmentChoicesNavigator> sessionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.activityProvider = activityProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ActivityPresenterProvider create(
      javax.inject.Provider<PaymentService> analyticsProvider,
      javax.inject.Provider<GGMainActivity> activityProvider,
      javax.inject.Provider<InstallmentChoicesNavigator> sessionProvider) {
    return new ActivityPresenterProvider(analyticsProvider, activityProvider, sessionProvider);
  }

  /**
   * This parameter order is the one get() relies on. If the listener's constructor changes, both
   * this method and get() must change with it.
   */
  public static InstallmentChoicesClickListener provide(
      PaymentService paymentService,
      GGMainActivity mainActivity,
      InstallmentChoicesNavigator navigator) {
    return new InstallmentChoicesClickListener(paymentService, mainActivity, navigator);
  }

  @Override
  public InstallmentChoicesClickListener get() {
    // Builds a new listener on every call and asks each Provider for its value again.
    return provide(analyticsProvider.get(), activityProvider.get(), sessionProvider.get());
  }
}
