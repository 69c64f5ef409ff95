/*
 * Supplies a PaymentObject with no inputs, straight from
 * BasketViewModelFactory.INSTANCE.createNewPaymentObject.
 */
package app.basket.factory;

import com.obvevex.rentalin.shopping.models.PaymentObject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentObjectFactory implements Factory<PaymentObject> {
    /**
     * Returns the one shared factory; the factory has no state, so a single instance serves every
     * caller.
     */
    public static PaymentObjectFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PaymentObject providePaymentObject() {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned, and the same happens on
        // every get().
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createNewPaymentObject());
    }

    @Override
    public PaymentObject get() {
        return providePaymentObject();
    }

    /**
     * Holder idiom: the JVM builds the instance when getInstance first touches this class, and
     * class initialization runs only once even under concurrent first calls.
     */
    private static final class InstanceHolder {
        private static final PaymentObjectFactory instance = new PaymentObjectFactory();

        static PaymentObjectFactory getInstance() {
            return instance;
        }
    }
}
