/*
 * Produces the FieldState<String> that CouponErrorMessages builds for an empty coupon code, using
 * a ContextResources as the source of strings. get() resolves the ContextResources from its
 * provider on each call and passes it, with the held CouponErrorMessages, to newInstance.
 */
package app.coupon;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorMessageFactory implements Factory<FieldState<String>> {
    /**
     * Held directly rather than through Provider, so every get() reuses the same CouponErrorMessages.
     */
    private final CouponErrorMessages resourceSource;

    private final Provider<ContextResources> stringsProvider;

    public ErrorMessageFactory(CouponErrorMessages resourceSource, Provider<ContextResources> stringsProvider) {
        this.resourceSource = resourceSource;
        this.stringsProvider = stringsProvider;
    }

    public static ErrorMessageFactory create(CouponErrorMessages resourceSource, Provider<ContextResources> stringsProvider) {
        return new ErrorMessageFactory(resourceSource, stringsProvider);
    }

    public static FieldState<String> newInstance(CouponErrorMessages resourceSource, ContextResources strings) {
        // checkNotNullFromProvides throws a NullPointerException if getEmptyCouponCodeError
        // returns null, so no null FieldState reaches the graph.
        return Preconditions.checkNotNullFromProvides(resourceSource.getEmptyCouponCodeError(strings));
    }

    @Override
    public FieldState<String> get() {
        return newInstance(resourceSource, stringsProvider.get());
    }
}
