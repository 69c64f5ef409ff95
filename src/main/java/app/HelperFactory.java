/*
 * Supplies a LoginTracker for the Context its provider yields, reading that provider afresh on
 * each get.
 */
package app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelperFactory implements Factory<LoginTracker> {
    private final Provider<Context> contextProvider;

    public HelperFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static HelperFactory create(Provider<Context> provider) {
        return new HelperFactory(provider);
    }

    /**
     * Calls AnalyticsFactory.INSTANCE.createWrapper with the provided context on every call. No
     * LoginTracker is kept here.
     */
    public static LoginTracker provideInstance(Context context) {
        // checkNotNullFromProvides turns a null result from createWrapper into a
        // NullPointerException at injection time. A null tracker therefore never reaches the code
        // that uses it.
        return Preconditions.checkNotNullFromProvides(AnalyticsFactory.INSTANCE.createWrapper(context));
    }

    @Override
    public LoginTracker get() {
        return provideInstance(this.contextProvider.get());
    }
}
