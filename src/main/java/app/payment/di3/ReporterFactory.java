/*
 * Supplies the reporting function, a Function1 from ReporterData<String, Object> to Unit, taken
 * from PaymentAnalyticsHelper.getReporter with no other inputs.
 */
package app.payment.di3;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class ReporterFactory implements Factory<Function1<ReporterData<String, Object>, Unit>> {
    private final PaymentAnalyticsHelper module;

    public ReporterFactory(PaymentAnalyticsHelper module) {
        this.module = module;
    }

    public static ReporterFactory create(PaymentAnalyticsHelper module) {
        return new ReporterFactory(module);
    }

    public static Function1<ReporterData<String, Object>, Unit> provideReporter(PaymentAnalyticsHelper module) {
        // A null from getReporter throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.getReporter());
    }

    @Override
    public Function1<ReporterData<String, Object>, Unit> get() {
        // Calls getReporter again on every get().
        return provideReporter(module);
    }
}
