/*
 * Dagger factory that returns the ContentSignal built by PaymentModule.createPaymentErrorLiveData;
 * each get call asks the module again rather than reusing an earlier result.
 */
package app.injection.payment;

import datasource.ContentSignal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class PaymentCacheFactory implements Factory<ContentSignal> {
  private final PaymentModule module;

  public PaymentCacheFactory(PaymentModule module) {
    this.module = module;
  }

  public static PaymentCacheFactory create(PaymentModule module) {
    return new PaymentCacheFactory(module);
  }

  public static ContentSignal newInstance(PaymentModule module) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.createPaymentErrorLiveData());
  }

  @Override
  public ContentSignal get() {
    return newInstance(module);
  }
}
