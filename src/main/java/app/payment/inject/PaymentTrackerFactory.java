/*
 * Supplies a BasketItemsBuilder from PaymentModule.provideBasketItemsBuilder with no dependencies;
 * the tracker naming does not match what is bound.
 */
package app.payment.inject;

import app.basket.items.BasketItemsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentTrackerFactory implements Factory<BasketItemsBuilder> {
    private final PaymentModule module;

    public PaymentTrackerFactory(PaymentModule module) {
        this.module = module;
    }

    public static PaymentTrackerFactory create(PaymentModule module) {
        return new PaymentTrackerFactory(module);
    }

    public static BasketItemsBuilder provideTracker(PaymentModule module) {
        // A null builder throws NullPointerException; every get() calls the module anew.
        return Preconditions.checkNotNullFromProvides(
                module.provideBasketItemsBuilder());
    }

    @Override
    public BasketItemsBuilder get() {
        return provideTracker(module);
    }
}
