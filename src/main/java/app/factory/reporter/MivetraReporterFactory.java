/*
 * Dagger factory whose create and constructor only store providers. get() resolves the
 * MivetraManager provider first and the callback provider second, then calls newInstance with
 * both.
 */
package app.factory.reporter;

import com.elrino.reporter.ReporterData;
import com.elrino.utils.MivetraManager;
import kotlin.Unit;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

/**
 * Returns a new BasketReporter on each get(). It pairs the MivetraManager with a reporting
 * callback that takes ReporterData<String, Object> and returns Unit.
 */
public final class MivetraReporterFactory implements Factory<BasketReporter> {
    private final Provider<MivetraManager> mivetraManagerProvider;

    /**
     * Its type matches the callback ReporterFactory passes to PaymentAnalyticsReporter, so one
     * bound function can serve both reporters.
     */
    private final Provider<Function1<ReporterData<String, Object>, Unit>> reporterProvider;

    public MivetraReporterFactory(Provider<MivetraManager> mivetraManagerProvider, Provider<Function1<ReporterData<String, Object>, Unit>> reporterProvider) {
        this.mivetraManagerProvider = mivetraManagerProvider;
        this.reporterProvider = reporterProvider;
    }

    public static MivetraReporterFactory create(Provider<MivetraManager> mivetraManagerProvider, Provider<Function1<ReporterData<String, Object>, Unit>> reporterProvider) {
        return new MivetraReporterFactory(mivetraManagerProvider, reporterProvider);
    }

    /**
     * Static, so a BasketReporter can be built from already-resolved values without providers.
     */
    public static BasketReporter newInstance(MivetraManager mivetraManager, Function1<ReporterData<String, Object>, Unit> reporter) {
        return new BasketReporter(mivetraManager, reporter);
    }

    @Override
    public BasketReporter get() {
        return newInstance(mivetraManagerProvider.get(), reporterProvider.get());
    }

}
