/*
 * Exposes one shared factory whose get() builds a new PaymentSuccessProductMapper on every call;
 * only the factory is shared, never the mapper.
 */
package app.payment.singleton;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<PaymentSuccessProductMapper> {
    // Lazily created shared factory instance
    private static final class SingletonHolder {
        /**
         * Initialised when SingletonHolder is first used, on the first instance() call; JVM class
         * initialisation makes this happen exactly once, even across threads.
         */
        private static final SingletonProvider INSTANCE = new SingletonProvider();

        static SingletonProvider getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonProvider instance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public PaymentSuccessProductMapper get() {
        return SingletonProvider.create();
    }

    public static PaymentSuccessProductMapper create() {
        return new PaymentSuccessProductMapper();
    }
}
