/*
 * Supplies a new AutoScrollSpanRule on every get call, while the factory itself is one shared
 * object reached through getInstance.
 */
package app.basket.roller;

import dagger.internal.Factory;

public final class SessionProvider implements Factory<AutoScrollSpanRule> {


    public static SessionProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static AutoScrollSpanRule createInstance() {
        return new AutoScrollSpanRule();
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so INSTANCE is created
     * lazily and then shared.
     */
    private static final class SingletonHolder {
        private static final SessionProvider INSTANCE = new SessionProvider();


        static SessionProvider getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    @Override
    public AutoScrollSpanRule get() {
        return createInstance();
    }
}
