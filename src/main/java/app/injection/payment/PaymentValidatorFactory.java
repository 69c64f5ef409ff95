/*
 * Dagger factory that hands out the ContentSignal from PaymentModule.createPaymentEventLiveData,
 * calling the module anew on every get.
 */
package app.injection.payment;

import datasource.ContentSignal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class PaymentValidatorFactory implements Factory<ContentSignal> {
  private final PaymentModule module;

  public PaymentValidatorFactory(PaymentModule module) {
    this.module = module;
  }

  public static PaymentValidatorFactory create(PaymentModule module) {
    return new PaymentValidatorFactory(module);
  }

  public static ContentSignal newInstance(PaymentModule module) {
    // A null from createPaymentEventLiveData surfaces as a NullPointerException rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(module.createPaymentEventLiveData());
  }

  @Override
  public ContentSignal get() {
    return newInstance(module);
  }
}
