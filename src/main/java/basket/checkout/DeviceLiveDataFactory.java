/*
 * Dagger factory for the ItemsValidator from createItemsValidator, the type that ViewModelFactory
 * takes. It has no dependencies, so one factory made by the holder class is shared.
 */
package basket.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import validation.ItemsValidator;

public final class DeviceLiveDataFactory implements Factory<ItemsValidator> {
    public static DeviceLiveDataFactory create() {
        return DeviceLiveDataFactory.SingletonHolder.INSTANCE;
    }

    public static ItemsValidator provideDevice() {
        // A null validator from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createItemsValidator());
    }

    @Override
    public ItemsValidator get() {
        return provideDevice();
    }

    private static final class SingletonHolder {
        private static final DeviceLiveDataFactory INSTANCE = new DeviceLiveDataFactory();
    }
}
