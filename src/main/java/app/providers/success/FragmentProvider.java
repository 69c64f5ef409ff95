/*
 * Creates a new PaymentSuccessMapper with its no-argument constructor on each get call. The
 * factory is a single shared object obtained from getInstance.
 */
package app.providers.success;

import dagger.internal.Factory;

public final class FragmentProvider implements Factory<PaymentSuccessMapper> {


    public static FragmentProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static PaymentSuccessMapper createInstance() {
        return new PaymentSuccessMapper();
    }

    /**
     * Initialized by the JVM on first access, so INSTANCE is created once and lazily.
     */
    private static final class SingletonHolder {
        private static final FragmentProvider INSTANCE = new FragmentProvider();


        static FragmentProvider getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    @Override
    public PaymentSuccessMapper get() {
        return createInstance();
    }
}
