/*
 * Dagger factory whose get calls PaymentModule.createPaymentStatusLiveData on the held module and
 * returns that ContentSignal, with no caching between calls.
 */
package app.injection.payment;

import datasource.ContentSignal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class PaymentApiFactory implements Factory<ContentSignal> {
  private final PaymentModule module;

  public PaymentApiFactory(PaymentModule module) {
    this.module = module;
  }

  public static PaymentApiFactory create(PaymentModule module) {
    return new PaymentApiFactory(module);
  }

  public static ContentSignal newInstance(PaymentModule module) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.createPaymentStatusLiveData());
  }

  @Override
  public ContentSignal get() {
    return newInstance(module);
  }
}
