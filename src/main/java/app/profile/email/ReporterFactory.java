/*
 * Exposes the module's report function, a Kotlin Function1 that takes ReporterData<String, Object>
 * and returns Unit, and needs no dependency other than the module.
 */
package app.profile.email;

import kotlin.jvm.functions.Function1;
import com.elrino.reporter.ReporterData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;

public final class ReporterFactory implements Factory<Function1<ReporterData<String, Object>, Unit>> {
  private final ChangeEmailModule module;

  public ReporterFactory(ChangeEmailModule module) {
    this.module = module;
  }

  public static ReporterFactory create(ChangeEmailModule module) {
    return new ReporterFactory(module);
  }

  public static Function1<ReporterData<String, Object>, Unit> proxyReporter(
      ChangeEmailModule instance) {
    // The function is fetched from the module on every call and checked, so a null function throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getReportFunction());
  }

  @Override
  public Function1<ReporterData<String, Object>, Unit> get() {
    return proxyReporter(module);
  }
}
