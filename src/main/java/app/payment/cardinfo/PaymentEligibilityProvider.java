/*
 * Supplies a LiveData<Boolean> from PaymentCardInfoMapper.canSelectCompany, given a
 * CardSelectionController and a PaymentProviderChecker. get() resolves both providers on each call
 * and passes them, together with the held mapper, to provide. provide rejects a null result
 * through Dagger's Preconditions.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;

import app.cards.di.CardSelectionController;

import com.v2.payment.v2.PaymentProviderChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentEligibilityProvider implements Factory<LiveData<Boolean>> {
  /**
   * The same mapper object is used on every call; only the two inputs are resolved anew.
   */
  private final PaymentCardInfoMapper module;

  private final Provider<CardSelectionController> source;

  private final Provider<PaymentProviderChecker> config;

  public PaymentEligibilityProvider(PaymentCardInfoMapper module,
      Provider<CardSelectionController> source, Provider<PaymentProviderChecker> config) {
    this.module = module;
    this.source = source;
    this.config = config;
  }

  public static PaymentEligibilityProvider create(PaymentCardInfoMapper module,
      Provider<CardSelectionController> source, Provider<PaymentProviderChecker> config) {
    return new PaymentEligibilityProvider(module, source, config);
  }

  public static LiveData<Boolean> provide(PaymentCardInfoMapper instance,
      CardSelectionController source, PaymentProviderChecker config) {
    // A null from canSelectCompany raises NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.canSelectCompany(source, config));
  }

  @Override
  public LiveData<Boolean> get() {
    return provide(module, source.get(), config.get());
  }
}
