/*
 * Supplies a Kotlin function that takes ReporterData with String keys and Object values and
 * returns Unit, as built by GuestAddressModule.provideReporter.
 */
package app.payment.factory3;

import com.elrino.reporter.ReporterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReporterSinkFactory implements Factory<Function1<ReporterData<String, Object>, Unit>> {
    private final GuestAddressModule module;

    public ReporterSinkFactory(GuestAddressModule module) {
        super();
        this.module = module;
    }

    public static ReporterSinkFactory create(GuestAddressModule module) {
        return new ReporterSinkFactory(module);
    }

    public static Function1<ReporterData<String, Object>, Unit> provide(GuestAddressModule module) {
        // A null from the module makes checkNotNull throw a NullPointerException, so callers can
        // invoke the returned function without a null check.
        return Preconditions.checkNotNull(module.provideReporter());
    }

    @Override
    public Function1<ReporterData<String, Object>, Unit> get() {
        return ReporterSinkFactory.provide(this.module);
    }
}
