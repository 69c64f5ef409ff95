/*
 * Dagger factory whose get() resolves a BasketRemoteSource and passes it to
 * BasketViewModelFactory.INSTANCE.createBasketDataSource, returning the controller once it passes
 * a null check. The static provideBasketResponse() runs the same step for a caller that already
 * holds the source.
 */
package app.basket.factory;

import basket3.BasketRemoteSource;
import basket3.BasketRequest;
import com.v2.payment.basket.data.BasketResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import datasource.UseCaseController;

/**
 * Wraps the remote basket source in a UseCaseController that takes BasketRequest and yields
 * BasketResponse.
 */
public final class BasketResponseFactory implements Factory<UseCaseController<BasketRequest, BasketResponse>> {
    private final Provider<BasketRemoteSource> basketSource;

    public BasketResponseFactory(Provider<BasketRemoteSource> basketSource) {
        this.basketSource = basketSource;
    }

    public static BasketResponseFactory create(Provider<BasketRemoteSource> basketSource) {
        return new BasketResponseFactory(basketSource);
    }

    public static UseCaseController<BasketRequest, BasketResponse> provideBasketResponse(
            BasketRemoteSource basketSource) {

        // checkNotNullFromProvides throws if createBasketDataSource returns null, so consumers of
        // this binding never receive a null controller.
        return Preconditions.checkNotNullFromProvides(
                BasketViewModelFactory.INSTANCE.createBasketDataSource(basketSource));
    }

    @Override
    public UseCaseController<BasketRequest, BasketResponse> get() {
        return provideBasketResponse(basketSource.get());
    }
}
