/*
 * Dagger factory that supplies a LiveData of strings by passing the PaymentSuccessFragmentData
 * from its provider to SaveCardFactory.cardLastFourDigits.
 */
package payment.savecard;

import androidx.lifecycle.LiveData;

import com.v2.payment.success.PaymentSuccessFragmentData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentSuccessLiveDataFactory implements Factory<LiveData<String>> {
  private final SaveCardFactory module;

  private final Provider<PaymentSuccessFragmentData> dataProvider;

  public PaymentSuccessLiveDataFactory(SaveCardFactory module,
      Provider<PaymentSuccessFragmentData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public static PaymentSuccessLiveDataFactory create(SaveCardFactory module,
      Provider<PaymentSuccessFragmentData> dataProvider) {
    return new PaymentSuccessLiveDataFactory(module, dataProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so null never
   * reaches the injection site.
   */
  public static LiveData<String> provideLiveData(SaveCardFactory module,
       PaymentSuccessFragmentData data) {
    return Preconditions.checkNotNullFromProvides(module.cardLastFourDigits(data));
  }

  /**
   * Resolves the data provider and calls the module on every get; nothing is cached.
   */
  @Override
  public LiveData<String> get() {
    return provideLiveData(module, dataProvider.get());
  }
}
