/*
 * Supplies a reporting callback, a Kotlin Function1 that takes ReporterData and returns Unit,
 * directly from BillingInfoModule.provideReporter.
 */
package app.billinginfo.di;

import com.elrino.reporter.ReporterData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReporterFactory implements Factory<Function1<ReporterData<String, Object>, Unit>> {
  private final BillingInfoModule module;

  /**
   * This factory needs only the module: the reporter takes no injected inputs, so there is no
   * Provider field.
   */
  public ReporterFactory(BillingInfoModule module) {
    this.module = module;
  }

  public static ReporterFactory create(BillingInfoModule module) {
    return new ReporterFactory(module);
  }

  public static Function1<ReporterData<String, Object>, Unit> provide(BillingInfoModule module) {
    // Throws a NullPointerException if the module returns a null callback.
    return Preconditions.checkNotNullFromProvides(module.provideReporter());
  }

  @Override
  public Function1<ReporterData<String, Object>, Unit> get() {
    return provide(module);
  }
}
