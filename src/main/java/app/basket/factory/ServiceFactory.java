/*
 * Creates the StackCellMapper by handing a BasketCellMapper to
 * BasketViewModelFactory.INSTANCE.createInnerCellFactory and rejecting a null result.
 */
package app.basket.factory;

import app.feed.cell.StackCellMapper;

import basket3.BasketCellMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<StackCellMapper> {
    /**
     * Named serviceProvider, but it supplies the BasketCellMapper that is the module's sole input.
     */
    private final Provider<BasketCellMapper> serviceProvider;

    public ServiceFactory(Provider<BasketCellMapper> provider) {
        this.serviceProvider = provider;
    }

    public static ServiceFactory create(Provider<BasketCellMapper> provider) {
        return new ServiceFactory(provider);
    }

    public static StackCellMapper provideService(BasketCellMapper basketCellMapper) {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createInnerCellFactory(basketCellMapper));
    }

    @Override
    public StackCellMapper get() {
        return provideService(this.serviceProvider.get());
    }
}
