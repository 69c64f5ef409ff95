package app.profile.email;

import c10.l_2;
import com.elrino.reporter.ReporterData;
import gz.d_2;
import dagger.internal.Preconditions;
import kotlin.Unit;

/**
 * Supplies the report function from ChangeEmailModule. The module needs no other input for it, so
 * this factory holds no providers.
 */
public final class ReporterFactory implements d_2<l_2<ReporterData<String, Object>, Unit>> {
  private final ChangeEmailModule module;

  public ReporterFactory(ChangeEmailModule module) {
    this.module = module;
  }

  public static ReporterFactory create(ChangeEmailModule module) {
    return new ReporterFactory(module);
  }

  public static l_2<ReporterData<String, Object>, Unit> proxyReporter(
      ChangeEmailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getReportFunction());
  }

  @Override
  public l_2<ReporterData<String, Object>, Unit> get() {
    return proxyReporter(module);
  }
}
