/*
 * Supplies StickyPriceDetailMapper, which needs no dependencies, so create always returns the one
 * factory kept in SingletonHolder instead of allocating a new one.
 */
package app.basket.price;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<StickyPriceDetailMapper> {

    // Holds the shared factory, created on first use.
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        private SingletonHolder() {
        }

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonFactory create() {
        return SingletonHolder.getInstance();
    }

    public static StickyPriceDetailMapper newInstance() {
        return new StickyPriceDetailMapper();
    }

    @Override
    public StickyPriceDetailMapper get() {
        // Sharing stops at the factory: every call constructs a fresh mapper.
        return newInstance();
    }
}
