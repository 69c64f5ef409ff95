package app;

import android.content.Context;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

public final class HelperFactory implements d_2<LoginTracker> {
    private final a_2<Context> contextProvider;

    public HelperFactory(a_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static HelperFactory create(a_2<Context> provider) {
        return new HelperFactory(provider);
    }

    /**
     * Calls AnalyticsFactory.instance.createWrapper with the provided context on every call. No
     * LoginTracker is kept here.
     */
    public static LoginTracker provideInstance(Context context) {
        return Preconditions.checkNotNullFromProvides(AnalyticsFactory.instance.createWrapper(context));
    }

    @Override
    public LoginTracker get() {
        return provideInstance(this.contextProvider.get());
    }
}
