/*
 * Dagger factory for the ShoppingConverter from createBasketConverter. It needs no inputs, so
 * create() returns one lazily built factory that all callers share.
 */
package basket.checkout;

import app.converter.ShoppingConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigLiveDataFactory implements Factory<ShoppingConverter> {
    public static ConfigLiveDataFactory create() {
        return ConfigLiveDataFactory.SingletonHolder.INSTANCE;
    }

    public static ShoppingConverter provideConfig() {
        // A null from the module throws NullPointerException here and never reaches callers.
        return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createBasketConverter());
    }

    @Override
    public ShoppingConverter get() {
        return provideConfig();
    }

    private static final class SingletonHolder {
        private static final ConfigLiveDataFactory INSTANCE = new ConfigLiveDataFactory();
    }
}
