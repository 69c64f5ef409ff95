package app;

import gz.d_2;
import gz.g_2;

public final class SettingsFactory implements d_2<ReporterProvider> {

    /**
     * Lazily created shared instance. The JVM guarantees the holder initialises once, even across
     * threads.
     */
    private static final class SettingsSingletonHolder {
        private static final SettingsFactory INSTANCE = new SettingsFactory();
    }

    public static SettingsFactory create() {
        return SettingsSingletonHolder.INSTANCE;
    }

    /**
     * createParams is called on every get(). The factory itself keeps no ReporterProvider.
     */
    public static ReporterProvider provideInstance() {
        return g_2.e(AnalyticsFactory.instance.createParams());
    }

    @Override
    public ReporterProvider get() {
        return provideInstance();
    }
}
