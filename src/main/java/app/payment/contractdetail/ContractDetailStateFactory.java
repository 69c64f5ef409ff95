/*
 * Supplies PaymentTypeConverter objects for dependency injection. The factory itself is one shared
 * object reached through getInstance, while get and newInstance build a fresh converter on every
 * call and cache nothing.
 */
package app.payment.contractdetail;

import dagger.internal.Factory;

public final class ContractDetailStateFactory implements Factory<PaymentTypeConverter> {

    public static ContractDetailStateFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static PaymentTypeConverter newInstance() {
        return new PaymentTypeConverter();
    }

    @Override
    public PaymentTypeConverter get() {
        return newInstance();
    }

    // Lazily created shared instance of the factory.
    private static final class InstanceHolder {
        /**
         * The JVM initialises this holder class once, on first access, so concurrent first calls
         * to getInstance still receive the same instance.
         */
        private static final ContractDetailStateFactory instance = new ContractDetailStateFactory();

        static ContractDetailStateFactory getInstance() {
            return instance;
        }
    }
}
