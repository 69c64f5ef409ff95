/*
 * Supplies a MutableContent<Boolean> built by PaymentModule.createMasterpassResult from three
 * provided inputs: a Boolean flag, the PaymentResponse LiveData and a MasterPassManager. get reads
 * all three providers in that order and forwards them together with the module, storing nothing
 * between calls.
 */
package app.injection.payment;

import androidx.lifecycle.LiveData;

import app.masterpass3.MasterPassManager;

import com.v2.payment.v2.data.PaymentResponse;

import datasource.MutableContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaymentStatusFactory implements Factory<MutableContent<Boolean>> {
  private final PaymentModule module;

  /**
   * Holds a boxed Boolean that get unboxes for newInstance, so a null from this provider throws a
   * NullPointerException before the module is called.
   */
  private final Provider<Boolean> isEnabled;

  private final Provider<LiveData<PaymentResponse>> paymentResponse;

  private final Provider<MasterPassManager> repository;

  public PaymentStatusFactory(PaymentModule module, Provider<Boolean> isEnabled,
      Provider<LiveData<PaymentResponse>> paymentResponse,
      Provider<MasterPassManager> repository) {
    this.module = module;
    this.isEnabled = isEnabled;
    this.paymentResponse = paymentResponse;
    this.repository = repository;
  }

  public static PaymentStatusFactory create(PaymentModule module, Provider<Boolean> isEnabled,
      Provider<LiveData<PaymentResponse>> paymentResponse,
      Provider<MasterPassManager> repository) {
    return new PaymentStatusFactory(module, isEnabled, paymentResponse, repository);
  }

  public static MutableContent<Boolean> newInstance(PaymentModule module, boolean isEnabled,
      LiveData<PaymentResponse> paymentResponse, MasterPassManager repository) {
    // The returned content must be non-null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(module.createMasterpassResult(isEnabled, paymentResponse, repository));
  }

  @Override
  public MutableContent<Boolean> get() {
    return newInstance(module, isEnabled.get(), paymentResponse.get(), repository.get());
  }
}
