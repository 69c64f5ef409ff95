/*
 * Supplies the TagProvider by asking the held PaymentSuccessTagFactory to create one on every
 * get(). No provider is involved, so the result depends only on that factory object.
 */
package app.payment.success2;

import app.di2.TagProvider;

public final class PaymentSuccessDependencyFactory implements dagger.internal.Factory<TagProvider> {
    private final PaymentSuccessTagFactory create;

    public PaymentSuccessDependencyFactory(PaymentSuccessTagFactory paymentSuccessTagFactory) {
        this.create = paymentSuccessTagFactory;
    }

    public static PaymentSuccessDependencyFactory create(PaymentSuccessTagFactory paymentSuccessTagFactory) {
        return new PaymentSuccessDependencyFactory(paymentSuccessTagFactory);
    }

    public static TagProvider provideInstance(PaymentSuccessTagFactory paymentSuccessTagFactory) {
        // A null from createTagProvider makes checkNotNullFromProvides throw a
        // NullPointerException instead of returning null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(paymentSuccessTagFactory.createTagProvider());
    }

    @Override
    public TagProvider get() {
        return provideInstance(this.create);
    }
}
