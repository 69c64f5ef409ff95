/*
 * Supplies the report function for Dagger from a ReportFunctionProvider. get forwards the held
 * instance to the static provideReporter, which calls getReportFunction and runs the result
 * through Preconditions.checkNotNullFromProvides, so a null result throws during injection.
 * getReportFunction is called again on each get.
 */
package com.v2.ui.profile.seller.comment.analytic;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class VelbeVoAnalyticModule_ProvideReporterFactory
    implements Factory<Function1<ReporterData<String, Object>, Unit>> {
  private final ReportFunctionProvider module;

  public VelbeVoAnalyticModule_ProvideReporterFactory(ReportFunctionProvider module) {
    this.module = module;
  }

  public static VelbeVoAnalyticModule_ProvideReporterFactory create(
      ReportFunctionProvider module) {
    return new VelbeVoAnalyticModule_ProvideReporterFactory(module);
  }

  public static Function1<ReporterData<String, Object>, Unit> provideReporter(
      ReportFunctionProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getReportFunction());
  }

  @Override
  public Function1<ReporterData<String, Object>, Unit> get() {
    return provideReporter(module);
  }
}
