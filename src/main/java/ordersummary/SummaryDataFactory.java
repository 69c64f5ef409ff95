/*
 * Dagger factory that builds PaymentOrderSummaryRepository from three LiveData streams, for
 * address, card and price summaries, each taken from its own provider. Nothing is injected after
 * construction, so get and newInstance give equivalent objects for the same inputs.
 */
package ordersummary;

import androidx.lifecycle.LiveData;

import com.v2.payment.v2.data.SummaryAddressInfo;
import com.v2.payment.v2.data.SummaryCardInfo;
import com.v2.payment.v2.data.SummaryPriceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryDataFactory implements Factory<PaymentOrderSummaryRepository> {
  private final Provider<LiveData<SummaryAddressInfo>> addressData;

  private final Provider<LiveData<SummaryCardInfo>> cardData;

  private final Provider<LiveData<SummaryPriceInfo>> priceData;

  public SummaryDataFactory(Provider<LiveData<SummaryAddressInfo>> addressDataProvider,
      Provider<LiveData<SummaryCardInfo>> cardDataProvider,
      Provider<LiveData<SummaryPriceInfo>> priceDataProvider) {
    this.addressData = addressDataProvider;
    this.cardData = cardDataProvider;
    this.priceData = priceDataProvider;
  }

  public static SummaryDataFactory create(Provider<LiveData<SummaryAddressInfo>> addressDataProvider,
      Provider<LiveData<SummaryCardInfo>> cardDataProvider,
      Provider<LiveData<SummaryPriceInfo>> priceDataProvider) {
    return new SummaryDataFactory(addressDataProvider, cardDataProvider, priceDataProvider);
  }

  /**
   * The argument order is address, card, price, and because the three generic types differ, the
   * compiler rejects any swap.
   */
  public static PaymentOrderSummaryRepository newInstance(LiveData<SummaryAddressInfo> addressData,
      LiveData<SummaryCardInfo> cardData, LiveData<SummaryPriceInfo> priceData) {
    return new PaymentOrderSummaryRepository(addressData, cardData, priceData);
  }

  @Override
  public PaymentOrderSummaryRepository get() {
    // Each call creates a new repository. Whether the three LiveData objects are shared between
    // repositories depends only on how their providers are scoped.
    return newInstance(addressData.get(), cardData.get(), priceData.get());
  }
}
