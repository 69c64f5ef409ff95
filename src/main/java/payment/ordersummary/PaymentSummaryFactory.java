/*
 * Builds an OrderSummaryRepository from three LiveData streams: one for the address summary, one
 * for the card summary and one for the price summary. get() pulls one value from each provider and
 * passes them positionally to newInstance, which calls the repository constructor. create and the
 * public constructor only store the providers, so no LiveData is requested until get() runs.
 */
package payment.ordersummary;

import androidx.lifecycle.LiveData;

import com.v2.payment.v2.data.SummaryAddressInfo;
import com.v2.payment.v2.data.SummaryCardInfo;
import com.v2.payment.v2.data.SummaryPriceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSummaryFactory implements Factory<OrderSummaryRepository> {
    private final Provider<LiveData<SummaryAddressInfo>> addressProvider;
    private final Provider<LiveData<SummaryCardInfo>> cardProvider;
    private final Provider<LiveData<SummaryPriceInfo>> priceProvider;

    public PaymentSummaryFactory(Provider<LiveData<SummaryAddressInfo>> addressProvider, Provider<LiveData<SummaryCardInfo>> cardProvider, Provider<LiveData<SummaryPriceInfo>> priceProvider) {
        this.addressProvider = addressProvider;
        this.cardProvider = cardProvider;
        this.priceProvider = priceProvider;
    }

    public static PaymentSummaryFactory create(Provider<LiveData<SummaryAddressInfo>> addressProvider, Provider<LiveData<SummaryCardInfo>> cardProvider, Provider<LiveData<SummaryPriceInfo>> priceProvider) {
        return new PaymentSummaryFactory(addressProvider, cardProvider, priceProvider);
    }

    /**
     * The parameters go unchanged, and in the same order (address, card, price), to the
     * OrderSummaryRepository constructor.
     */
    public static OrderSummaryRepository newInstance(LiveData<SummaryAddressInfo> liveData, LiveData<SummaryCardInfo> liveData2, LiveData<SummaryPriceInfo> liveData3) {
        return new OrderSummaryRepository(liveData, liveData2, liveData3);
    }

    @Override
    public OrderSummaryRepository get() {
        // Each get() asks every provider again and returns a new repository.
        return newInstance(this.addressProvider.get(), this.cardProvider.get(), this.priceProvider.get());
    }
}
