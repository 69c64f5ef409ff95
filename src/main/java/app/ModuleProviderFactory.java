package app;

import android.content.Context;

import gz.d_2;
import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Creation goes through the shared AnalyticsFactory.instance. This factory only gathers the
 * context, login tracker and reporter provider it passes on.
 */
public final class ModuleProviderFactory implements d_2<LoginHandler> {
    private final a_2<Context> contextProvider;
    private final a_2<LoginTracker> helperProvider;
    private final a_2<ReporterProvider> settingsProvider;

    public ModuleProviderFactory(a_2<Context> provider, a_2<LoginTracker> provider2, a_2<ReporterProvider> provider3) {
        this.contextProvider = provider;
        this.helperProvider = provider2;
        this.settingsProvider = provider3;
    }

    public static ModuleProviderFactory create(a_2<Context> provider, a_2<LoginTracker> provider2, a_2<ReporterProvider> provider3) {
        return new ModuleProviderFactory(provider, provider2, provider3);
    }

    public static LoginHandler provideInstance(Context context, LoginTracker helper, ReporterProvider settings) {
        return Preconditions.checkNotNullFromProvides(AnalyticsFactory.instance.createTracker(context, helper, settings));
    }

    @Override
    public LoginHandler get() {
        // Each call fetches all three dependencies again and calls createTracker again.
        return provideInstance(this.contextProvider.get(), this.helperProvider.get(), this.settingsProvider.get());
    }
}
