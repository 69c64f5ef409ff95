/*
 * Builds an InstallmentSelectionManager from four dependencies: a LiveData of InstallmentInfo, a
 * PaymentRequest, a PaymentStepNavigator and a PaymentAnalyticsReporter. get() resolves each
 * provider once per call and passes the values to the constructor in that order. No member
 * injection follows.
 */
package app.wallet;

import androidx.lifecycle.LiveData;

import app.checkout.di2.InstallmentInfo;
import app.checkout.di2.PaymentRequest;

import app.factory.reporting.PaymentAnalyticsReporter;

import app.payment.inject2.PaymentStepNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletStateFactory implements Factory<InstallmentSelectionManager> {
  /**
   * Forwarded unchanged into the manager; this factory does not observe it.
   */
  private final Provider<LiveData<InstallmentInfo>> walletLiveDataProvider;

  private final Provider<PaymentRequest> walletRepositoryProvider;

  private final Provider<PaymentStepNavigator> walletTrackerProvider;

  private final Provider<PaymentAnalyticsReporter> walletConfigProvider;

  public WalletStateFactory(Provider<LiveData<InstallmentInfo>> walletLiveDataProvider,
      Provider<PaymentRequest> walletRepositoryProvider,
      Provider<PaymentStepNavigator> walletTrackerProvider,
      Provider<PaymentAnalyticsReporter> walletConfigProvider) {
    this.walletLiveDataProvider = walletLiveDataProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.walletTrackerProvider = walletTrackerProvider;
    this.walletConfigProvider = walletConfigProvider;
  }

  public static WalletStateFactory create(
      Provider<LiveData<InstallmentInfo>> walletLiveDataProvider,
      Provider<PaymentRequest> walletRepositoryProvider,
      Provider<PaymentStepNavigator> walletTrackerProvider,
      Provider<PaymentAnalyticsReporter> walletConfigProvider) {
    return new WalletStateFactory(walletLiveDataProvider, walletRepositoryProvider, walletTrackerProvider, walletConfigProvider);
  }

  /**
   * Parameter order must match the constructor: walletLiveData, paymentRequest,
   * paymentManipulator, paymentStateInfo. The last two carry the PaymentStepNavigator and
   * PaymentAnalyticsReporter values.
   */
  public static InstallmentSelectionManager newInstance(LiveData<InstallmentInfo> walletLiveData, PaymentRequest paymentRequest, PaymentStepNavigator paymentManipulator, PaymentAnalyticsReporter paymentStateInfo) {
    return new InstallmentSelectionManager(walletLiveData, paymentRequest, paymentManipulator, paymentStateInfo);
  }

  @Override
  public InstallmentSelectionManager get() {
    // Providers are resolved left to right in field order, and an exception from any one stops the
    // call before the manager is created.
    return newInstance(walletLiveDataProvider.get(), walletRepositoryProvider.get(), walletTrackerProvider.get(), walletConfigProvider.get());
  }
}
