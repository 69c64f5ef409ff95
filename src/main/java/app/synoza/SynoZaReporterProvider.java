/*
 * Exposes the module's reporter callback, a Kotlin Function1 that takes ReporterData<String,
 * Object> and returns Unit. It needs no other inputs.
 */
package app.synoza;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class SynoZaReporterProvider implements Factory<Function1<ReporterData<String, Object>, Unit>> {

  private final SynoZaModule synoZaModule;

  public SynoZaReporterProvider(SynoZaModule synoZaModule) {
    this.synoZaModule = synoZaModule;
  }

  public static SynoZaReporterProvider create(SynoZaModule synoZaModule) {
    return new SynoZaReporterProvider(synoZaModule);
  }

  public static Function1<ReporterData<String, Object>, Unit> newInstance(
      SynoZaModule synoZaModule) {
    // Calls provideReporterCallback again on each get(); whether the same function object comes
    // back depends on the module. A null result throws a NullPointerException.
    return Preconditions
        .checkNotNullFromProvides(synoZaModule.provideReporterCallback());
  }

  @Override
  public Function1<ReporterData<String, Object>, Unit> get() {
    return newInstance(synoZaModule);
  }

}
