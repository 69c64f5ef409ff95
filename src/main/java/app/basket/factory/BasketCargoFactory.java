/*
 * Builds the BasketSellerCellFactory for the basket's seller cells from two click-listener makers:
 * one turns a CargoInfo into a CargoInfoClickListener, the other turns a String into a
 * SellerNameClickListener. get() pulls both functions from their providers. provideBasketCargo
 * then hands them to BasketViewModelFactory.INSTANCE.createCargoInfoView and rejects a null
 * result.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.CargoInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.basket.seller.BasketSellerCellFactory;
import app.basket.seller.CargoInfoClickListener;
import app.basket.seller.SellerNameClickListener;

public final class BasketCargoFactory implements Factory<BasketSellerCellFactory> {
    private final Provider<Function1<CargoInfo, CargoInfoClickListener>> cargoProvider;
    private final Provider<Function1<String, SellerNameClickListener>> selectorProvider;

    public BasketCargoFactory(Provider<Function1<CargoInfo, CargoInfoClickListener>> provider, Provider<Function1<String, SellerNameClickListener>> provider2) {
        this.cargoProvider = provider;
        this.selectorProvider = provider2;
    }

    public static BasketCargoFactory create(Provider<Function1<CargoInfo, CargoInfoClickListener>> provider, Provider<Function1<String, SellerNameClickListener>> provider2) {
        return new BasketCargoFactory(provider, provider2);
    }

    /**
     * Usable without an instance or providers when both functions are already at hand;
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
     */
    public static BasketSellerCellFactory provideBasketCargo(Function1<CargoInfo, CargoInfoClickListener> function1, Function1<String, SellerNameClickListener> function12) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createCargoInfoView(function1, function12));
    }

    @Override
    public BasketSellerCellFactory get() {
        // Asks both providers again and calls the module again on every get(), so this class
        // caches nothing.
        return provideBasketCargo(this.cargoProvider.get(), this.selectorProvider.get());
    }
}
