/*
 * Produces a MutableLiveData of PaymentSuccessLoyaltyStatus by passing PaymentSuccessFragmentData
 * to getLoyaltyStatus on a held LoyaltyStatusProvider, and refuses a null result.
 */
package payment.success.di;

import androidx.lifecycle.MutableLiveData;

import com.v2.payment.success.PaymentSuccessFragmentData;
import com.v2.payment.success.data.PaymentSuccessLoyaltyStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSuccessLoyaltyStatusFactory implements Factory<MutableLiveData<PaymentSuccessLoyaltyStatus>> {
  /**
   * Module kept for the factory's lifetime; every get() call goes through this one object.
   */
  private final LoyaltyStatusProvider module;

  private final javax.inject.Provider<PaymentSuccessFragmentData> fragmentDataProvider;

  public PaymentSuccessLoyaltyStatusFactory(LoyaltyStatusProvider module,
      javax.inject.Provider<PaymentSuccessFragmentData> fragmentDataProvider) {
    this.module = module;
    this.fragmentDataProvider = fragmentDataProvider;
  }

  public static PaymentSuccessLoyaltyStatusFactory create(LoyaltyStatusProvider module,
      javax.inject.Provider<PaymentSuccessFragmentData> fragmentDataProvider) {
    return new PaymentSuccessLoyaltyStatusFactory(module, fragmentDataProvider);
  }

  public static MutableLiveData<PaymentSuccessLoyaltyStatus> provideLoyaltyStatus(
      LoyaltyStatusProvider instance, PaymentSuccessFragmentData fragmentData) {
    // Throws NullPointerException when getLoyaltyStatus returns null, so a missing status stream
    // fails here instead of later.
    return Preconditions.checkNotNullFromProvides(instance.getLoyaltyStatus(fragmentData));
  }

  @Override
  public MutableLiveData<PaymentSuccessLoyaltyStatus> get() {
    // Fragment data is fetched per call, so each get() computes status from whatever data the
    // provider currently gives.
    return provideLoyaltyStatus(module, fragmentDataProvider.get());
  }
}
