/*
 * Supplies the analytics report function for Dagger by reading it from a
 * BankAccountReporterFactory instance. get delegates to the static provideReporter, which calls
 * getReportFunction on the held module and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null function throws at injection time instead of
 * reaching callers.
 */
package com.v2.ui.profile.bankinfo.list.analytics;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class BankAccountListAnalyticsModule_ProvideReporterFactory
    implements Factory<Function1<ReporterData<String, Object>, Unit>> {

  private final BankAccountReporterFactory module;

  public BankAccountListAnalyticsModule_ProvideReporterFactory(BankAccountReporterFactory module) {
    this.module = module;
  }

  public static BankAccountListAnalyticsModule_ProvideReporterFactory create(
      BankAccountReporterFactory module) {
    return new BankAccountListAnalyticsModule_ProvideReporterFactory(module);
  }

  public static Function1<ReporterData<String, Object>, Unit> provideReporter(
      BankAccountReporterFactory module) {
    return Preconditions.checkNotNullFromProvides(module.getReportFunction());
  }

  @Override
  public Function1<ReporterData<String, Object>, Unit> get() {
    return provideReporter(module);
  }
}
