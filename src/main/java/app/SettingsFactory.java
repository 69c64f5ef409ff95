/*
 * Shares one factory instance through create. Each get asks AnalyticsFactory.INSTANCE.createParams
 * for a ReporterProvider and rejects a null result with a NullPointerException.
 */
package app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<ReporterProvider> {

    /**
     * Built lazily, on the first create call.
     */
    private static final class SettingsSingletonHolder {
        private static final SettingsFactory INSTANCE = new SettingsFactory();
    }

    public static SettingsFactory create() {
        return SettingsSingletonHolder.INSTANCE;
    }

    public static ReporterProvider provideInstance() {
        return Preconditions.checkNotNullFromProvides(AnalyticsFactory.INSTANCE.createParams());
    }

    @Override
    public ReporterProvider get() {
        return provideInstance();
    }
}
