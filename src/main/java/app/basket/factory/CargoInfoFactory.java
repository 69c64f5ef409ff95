/*
 * Provides the function that maps a CargoInfo to a CargoInfoClickListener.
 * BasketViewModelFactory.INSTANCE.createCargoInfoClickProvider builds it from NavigationManager,
 * ContextResources and a HomeCellMapper. BasketCargoFactory consumes a provider of this exact
 * function type as its first input.
 */
package app.basket.factory;

import kotlin.jvm.functions.Function1;

import com.v2.payment.basket.model.CargoInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.NavigationManager;
import app.ContextResources;
import home3.HomeCellMapper;
import app.basket.seller.CargoInfoClickListener;

public final class CargoInfoFactory implements Factory<Function1<CargoInfo, CargoInfoClickListener>> {
    /**
     * Field names do not match their types: configProvider holds the HomeCellMapper,
     * cargoServiceProvider the NavigationManager and useCaseProvider the ContextResources.
     */
    private final Provider<HomeCellMapper> configProvider;
    private final Provider<NavigationManager> cargoServiceProvider;
    private final Provider<ContextResources> useCaseProvider;

    /**
     * Order is navigation, resources, mapper; create(), provideCargoInfo() and get() use this same
     * order.
     */
    public CargoInfoFactory(Provider<NavigationManager> provider, Provider<ContextResources> provider2, Provider<HomeCellMapper> provider3) {
        this.cargoServiceProvider = provider;
        this.useCaseProvider = provider2;
        this.configProvider = provider3;
    }

    public static CargoInfoFactory create(Provider<NavigationManager> provider, Provider<ContextResources> provider2, Provider<HomeCellMapper> provider3) {
        return new CargoInfoFactory(provider, provider2, provider3);
    }

    public static Function1<CargoInfo, CargoInfoClickListener> provideCargoInfo(NavigationManager navigationManager, ContextResources useCaseController, HomeCellMapper dispatchProvider) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createCargoInfoClickProvider(navigationManager, useCaseController, dispatchProvider));
    }

    @Override
    public Function1<CargoInfo, CargoInfoClickListener> get() {
        // All three providers are resolved again on every call, and a null module result throws
        // NullPointerException.
        return provideCargoInfo(this.cargoServiceProvider.get(), this.useCaseProvider.get(), this.configProvider.get());
    }
}
