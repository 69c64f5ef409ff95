/*
 * Assembles a LoginHandler from a Context, a LoginTracker and a ReporterProvider. The last two are
 * the types HelperFactory and SettingsFactory produce, though any bindings of those types can back
 * the providers here.
 */
package app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creation goes through the shared AnalyticsFactory.INSTANCE. This factory only gathers the
 * context, login tracker and reporter provider it passes on.
 */
public final class ModuleProviderFactory implements Factory<LoginHandler> {
    private final Provider<Context> contextProvider;
    private final Provider<LoginTracker> helperProvider;
    private final Provider<ReporterProvider> settingsProvider;

    public ModuleProviderFactory(Provider<Context> provider, Provider<LoginTracker> provider2, Provider<ReporterProvider> provider3) {
        this.contextProvider = provider;
        this.helperProvider = provider2;
        this.settingsProvider = provider3;
    }

    public static ModuleProviderFactory create(Provider<Context> provider, Provider<LoginTracker> provider2, Provider<ReporterProvider> provider3) {
        return new ModuleProviderFactory(provider, provider2, provider3);
    }

    public static LoginHandler provideInstance(Context context, LoginTracker helper, ReporterProvider settings) {
        // A null from createTracker becomes a NullPointerException here rather than an injected
        // null.
        return Preconditions.checkNotNullFromProvides(AnalyticsFactory.INSTANCE.createTracker(context, helper, settings));
    }

    @Override
    public LoginHandler get() {
        // Java evaluates arguments left to right, so the context provider is queried first, then
        // the tracker, then the reporter. This order matters only if a provider has side effects.
        return provideInstance(this.contextProvider.get(), this.helperProvider.get(), this.settingsProvider.get());
    }
}
