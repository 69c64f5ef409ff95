package app.payment.di3;

import c10.l_2;

import com.elrino.reporter.ReporterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

/**
 * Supplies the reporter from PaymentAnalyticsHelper.getReporter. It takes no dependencies.
 */
public final class ReporterFactory implements Factory<l_2<ReporterData<String, Object>, Unit>> {
    private final PaymentAnalyticsHelper module;

    public ReporterFactory(PaymentAnalyticsHelper module) {
        this.module = module;
    }

    public static ReporterFactory create(PaymentAnalyticsHelper module) {
        return new ReporterFactory(module);
    }

    public static l_2<ReporterData<String, Object>, Unit> provideReporter(PaymentAnalyticsHelper module) {
        return Preconditions.checkNotNullFromProvides(module.getReporter());
    }

    /**
     * Each call asks the module again; no instance is held here.
     */
    @Override
    public l_2<ReporterData<String, Object>, Unit> get() {
        return provideReporter(module);
    }
}
