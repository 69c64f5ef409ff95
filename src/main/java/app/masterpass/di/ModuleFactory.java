/*
 * Supplies a new PaymentResponseErrorHandler on every get(), while the factory itself is one
 * shared instance.
 */
package app.masterpass.di;

public final class ModuleFactory implements dagger.internal.Factory<PaymentResponseErrorHandler> {
    @Override
    public PaymentResponseErrorHandler get() {
        return newInstance();
    }

    public static ModuleFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PaymentResponseErrorHandler newInstance() {
        return new PaymentResponseErrorHandler();
    }

    /**
     * The instance is created when InstanceHolder is first initialized on the first create() call,
     * and JVM class initialization makes that happen once, even across threads.
     */
    private static final class InstanceHolder {
        private static final ModuleFactory instance = new ModuleFactory();

        static ModuleFactory getInstance() {
            return instance;
        }
    }
}
