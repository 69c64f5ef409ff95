/*
 * Supplies a PaymentProviderChecker by calling its constructor with an AppConfig. get asks the
 * provider for the AppConfig on each call, and newInstance lets a caller that already has one skip
 * the provider.
 */
package app.payment.inject2;

import app.config.features.AppConfig;

import com.v2.payment.v2.PaymentProviderChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PaymentAdapterFactory.java: create an instance of PaymentProviderChecker
 */
public final class PaymentAdapterFactory implements Factory<PaymentProviderChecker> {
  private final Provider<AppConfig> useCaseProvider;

  public PaymentAdapterFactory(Provider<AppConfig> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static PaymentAdapterFactory create(Provider<AppConfig> useCaseProvider) {
    return new PaymentAdapterFactory(useCaseProvider);
  }

  public static PaymentProviderChecker newInstance(AppConfig useCase) {
    // There is no null check here: the constructor receives whatever the provider returned.
    return new PaymentProviderChecker(useCase);
  }

  @Override
  public PaymentProviderChecker get() {
    return newInstance(useCaseProvider.get());
  }
}
