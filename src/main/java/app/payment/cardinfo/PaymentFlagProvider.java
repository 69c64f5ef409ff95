/*
 * Supplies a LiveData<Boolean> by calling isMasterpassSelected on the held PaymentCardInfoMapper
 * with a CardSelectionController resolved in get(). It shares the mapper type and the controller
 * input with PaymentEligibilityProvider but needs only one provider.
 */
package app.payment.cardinfo;

import androidx.lifecycle.LiveData;

import app.cards.di.CardSelectionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentFlagProvider implements Factory<LiveData<Boolean>> {
  private final PaymentCardInfoMapper module;

  private final Provider<CardSelectionController> source;

  public PaymentFlagProvider(PaymentCardInfoMapper module,
      Provider<CardSelectionController> source) {
    this.module = module;
    this.source = source;
  }

  public static PaymentFlagProvider create(PaymentCardInfoMapper module,
      Provider<CardSelectionController> source) {
    return new PaymentFlagProvider(module, source);
  }

  public static LiveData<Boolean> provide(PaymentCardInfoMapper instance,
      CardSelectionController source) {
    // A null result throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.isMasterpassSelected(source));
  }

  @Override
  public LiveData<Boolean> get() {
    return provide(module, source.get());
  }
}
