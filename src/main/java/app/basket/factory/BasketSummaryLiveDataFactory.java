/*
 * Builds the LiveData<StickyPriceData> for the sticky price summary by pairing the basket's
 * LiveData<BasketResponse> with a StickyPriceDetailMapper. get() resolves both, and provideSummary
 * hands them to BasketViewModelFactory.INSTANCE.createBasketPriceLiveData, throwing
 * NullPointerException if that returns null.
 */
package app.basket.factory;

import androidx.lifecycle.LiveData;

import com.v2.payment.basket.data.BasketResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.basket.price.StickyPriceDetailMapper;
import app.basket.price.StickyPriceData;

public final class BasketSummaryLiveDataFactory implements Factory<LiveData<StickyPriceData>> {
    private final Provider<LiveData<BasketResponse>> basketProvider;
    /**
     * Named serviceProvider, but it supplies the StickyPriceDetailMapper passed as the second
     * module argument.
     */
    private final Provider<StickyPriceDetailMapper> serviceProvider;

    public BasketSummaryLiveDataFactory(Provider<LiveData<BasketResponse>> provider, Provider<StickyPriceDetailMapper> provider2) {
        this.basketProvider = provider;
        this.serviceProvider = provider2;
    }

    public static BasketSummaryLiveDataFactory create(Provider<LiveData<BasketResponse>> provider, Provider<StickyPriceDetailMapper> provider2) {
        return new BasketSummaryLiveDataFactory(provider, provider2);
    }

    /**
     * The response source comes first and the mapper second, matching the constructor and get().
     */
    public static LiveData<StickyPriceData> provideSummary(LiveData<BasketResponse> liveData, StickyPriceDetailMapper stickyPriceDetailMapper) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createBasketPriceLiveData(liveData, stickyPriceDetailMapper));
    }

    @Override
    public LiveData<StickyPriceData> get() {
        return provideSummary(this.basketProvider.get(), this.serviceProvider.get());
    }
}
