/*
 * Supplies a Boolean that is true when ServiceAvailability.isGoogleServicesAvailable reports so
 * for the injected Context.
 */
package app.di2;

import android.content.Context;

public final class BooleanFlagOneProvider implements dagger.internal.Factory<Boolean> {
    private final javax.inject.Provider<Context> contextProvider;

    public BooleanFlagOneProvider(javax.inject.Provider<Context> contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    @Override
    public Boolean get() {
        // The primitive from provide is boxed here, and the availability check runs again on every
        // get() with nothing cached.
        return provide(contextProvider.get());
    }

    public static BooleanFlagOneProvider create(javax.inject.Provider<Context> contextProvider2) {
        return new BooleanFlagOneProvider(contextProvider2);
    }

    public static boolean provide(Context context) {
        return ServiceAvailability.INSTANCE.isGoogleServicesAvailable(context);
    }
}
