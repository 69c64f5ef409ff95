/*
 * Turns the basket's LiveData<BasketResponse> into a LiveData<Integer> count through
 * BasketViewModelFactory.INSTANCE.createBasketCountLiveData, rejecting a null result. Its input
 * has the same type that BasketLiveDataFactory provides.
 */
package app.basket.factory;

import androidx.lifecycle.LiveData;

import com.v2.payment.basket.data.BasketResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketResponseLiveDataFactory implements Factory<LiveData<Integer>> {
    private final Provider<LiveData<BasketResponse>> basketProvider;

    public BasketResponseLiveDataFactory(Provider<LiveData<BasketResponse>> provider) {
        this.basketProvider = provider;
    }

    public static BasketResponseLiveDataFactory create(Provider<LiveData<BasketResponse>> provider) {
        return new BasketResponseLiveDataFactory(provider);
    }

    public static LiveData<Integer> provideBasketCount(LiveData<BasketResponse> liveData) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createBasketCountLiveData(liveData));
    }

    @Override
    public LiveData<Integer> get() {
        // The source LiveData is taken from the provider on each call, and the count is whatever
        // the module derives from it.
        return provideBasketCount(this.basketProvider.get());
    }
}
