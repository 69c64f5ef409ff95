/*
 * Builds a ContractListBuilder from a Kotlin function that maps each PaymentItem to a
 * SelectPaymentItemClickListener and from a HashMap with Long keys and String values. Both come
 * from providers read on each get() call.
 */
package payment.contract;

import dagger.internal.Factory;

import java.util.HashMap;

import payment.contract2.SelectPaymentItemClickListener;
import payment.model.PaymentItem;

public final class LocalizedNameMapper_Factory implements Factory<ContractListBuilder> {
  private final javax.inject.Provider<kotlin.jvm.functions.Function1<PaymentItem, SelectPaymentItemClickListener>> lookupProvider;

  /**
   * Map from Long keys to String values; the builder receives whatever map object the provider
   * returns, and this class makes no copy.
   */
  private final javax.inject.Provider<HashMap<Long, String>> namesProvider;

  public LocalizedNameMapper_Factory(
      javax.inject.Provider<kotlin.jvm.functions.Function1<PaymentItem, SelectPaymentItemClickListener>> lookupProvider,
      javax.inject.Provider<HashMap<Long, String>> namesProvider) {
    this.lookupProvider = lookupProvider;
    this.namesProvider = namesProvider;
  }

  public static LocalizedNameMapper_Factory create(
      javax.inject.Provider<kotlin.jvm.functions.Function1<PaymentItem, SelectPaymentItemClickListener>> lookupProvider,
      javax.inject.Provider<HashMap<Long, String>> namesProvider) {
    return new LocalizedNameMapper_Factory(lookupProvider, namesProvider);
  }

  public static ContractListBuilder newInstance(
      kotlin.jvm.functions.Function1<PaymentItem, SelectPaymentItemClickListener> lookupProvider,
      HashMap<Long, String> namesProvider) {
    return new ContractListBuilder(lookupProvider, namesProvider);
  }

  @Override
  public ContractListBuilder get() {
    // The function provider is read before the map provider.
    return newInstance(lookupProvider.get(), namesProvider.get());
  }
}
