/*
 * Passes on the reporting function from ReporterFunProvider.getReporter, which takes
 * ReporterData<String, Object> and returns Unit. It adds only Dagger's non-null check.
 */
package app.provider.reporter;

import kotlin.jvm.functions.Function1;
import com.elrino.reporter.ReporterData;
import kotlin.Unit;

public final class ReporterObservableProvider implements dagger.internal.Factory<Function1<ReporterData<String, Object>, Unit>> {
  public static Function1<ReporterData<String, Object>, Unit> provideReporterObservable(
      ReporterFunProvider module) {
    // A null from getReporter raises NullPointerException instead of binding null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getReporter());
  }
}
