/*
 * Hands out a new CollectionSelector, built with its no-argument constructor, on each get call.
 * The factory is a single shared object obtained from getInstance.
 */
package app.providers.singletons;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<CollectionSelector> {
    public static SingletonProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static CollectionSelector createInstance() {
        return new CollectionSelector();
    }

    /**
     * Loaded by the JVM only on first use, so INSTANCE is created lazily and only once.
     */
    private static final class SingletonHolder {
        private static final SingletonProvider INSTANCE = new SingletonProvider();


        static SingletonProvider getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    @Override
    public CollectionSelector get() {
        return createInstance();
    }
}
