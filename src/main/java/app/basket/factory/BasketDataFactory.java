/*
 * Dagger factory that turns the basket LiveData into a MutableContent of BasketAnalyticsModel by
 * delegating to BasketViewModelFactory.INSTANCE.createBasketAnalyticsData. Its get() resolves the
 * LiveData provider again on each call.
 */
package app.basket.factory;

import androidx.lifecycle.LiveData;
import app.basket.analytics.BasketAnalyticsModel;
import com.v2.payment.basket.data.BasketResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import datasource.MutableContent;
import javax.inject.Provider;

public final class BasketDataFactory implements Factory<MutableContent<BasketAnalyticsModel>> {
    private final Provider<LiveData<BasketResponse>> basketSource;

    public BasketDataFactory(Provider<LiveData<BasketResponse>> basketSource) {
        this.basketSource = basketSource;
    }

    public static BasketDataFactory create(Provider<LiveData<BasketResponse>> basketSource) {
        return new BasketDataFactory(basketSource);
    }

    public static MutableContent<BasketAnalyticsModel> provideBasketData(
            LiveData<BasketResponse> basketSource) {

        // A null result from createBasketAnalyticsData makes checkNotNullFromProvides throw rather
        // than letting null be injected.
        return Preconditions.checkNotNullFromProvides(
                BasketViewModelFactory.INSTANCE.createBasketAnalyticsData(basketSource));
    }

    @Override
    public MutableContent<BasketAnalyticsModel> get() {
        return provideBasketData(basketSource.get());
    }
}
