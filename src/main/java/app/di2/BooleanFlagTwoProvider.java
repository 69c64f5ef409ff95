/*
 * Supplies a Boolean that is true when ServiceAvailability.isHuaweiServicesAvailable reports so
 * for the injected Context.
 */
package app.di2;

import android.content.Context;

public final class BooleanFlagTwoProvider implements dagger.internal.Factory<Boolean> {
    private final javax.inject.Provider<Context> contextProvider;

    public BooleanFlagTwoProvider(javax.inject.Provider<Context> contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    @Override
    public Boolean get() {
        // The primitive from provide is boxed here, and the availability check is repeated on
        // every get() with nothing cached.
        return provide(contextProvider.get());
    }

    public static BooleanFlagTwoProvider create(javax.inject.Provider<Context> contextProvider2) {
        return new BooleanFlagTwoProvider(contextProvider2);
    }

    public static boolean provide(Context context) {
        return ServiceAvailability.INSTANCE.isHuaweiServicesAvailable(context);
    }
}
