/*
 * Hands out one shared factory object through a lazily loaded holder class, while that factory's
 * get() builds a new NetworkProgressHandler on every call.
 */
package dependency;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<NetworkProgressHandler> {

    public static SingletonFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static NetworkProgressHandler newInstance() {
        return new NetworkProgressHandler();
    }

    @Override
    public NetworkProgressHandler get() {
        return newInstance();
    }

    /**
     * The JVM initializes this class on first use, so INSTANCE is created once, at the first
     * getInstance() call.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
