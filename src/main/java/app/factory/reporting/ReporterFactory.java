/*
 * Builds a PaymentAnalyticsReporter around a single callback that takes ReporterData of String and
 * Object and returns Unit. The callback provider is stored at construction and resolved on each
 * get(), which constructs a new reporter.
 */
package app.factory.reporting;

import com.elrino.reporter.ReporterData;
import kotlin.Unit;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

public final class ReporterFactory implements Factory<PaymentAnalyticsReporter> {
    private final Provider<Function1<ReporterData<String, Object>, Unit>> reporterProvider;

    public ReporterFactory(Provider<Function1<ReporterData<String, Object>, Unit>> reporterProvider) {
        this.reporterProvider = reporterProvider;
    }

    public static ReporterFactory create(Provider<Function1<ReporterData<String, Object>, Unit>> reporterProvider) {
        return new ReporterFactory(reporterProvider);
    }

    /**
     * Takes the already-resolved callback, for code that builds the reporter without a provider.
     */
    public static PaymentAnalyticsReporter newInstance(Function1<ReporterData<String, Object>, Unit> reporter) {
        return new PaymentAnalyticsReporter(reporter);
    }

    @Override
    public PaymentAnalyticsReporter get() {
        return newInstance(reporterProvider.get());
    }

}
