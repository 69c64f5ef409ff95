/*
 * Builds a BankAccountListAnalyticsReporter for Dagger around a report function. get first pulls
 * the function from the injected provider, then hands it to newReporter, so each call yields a new
 * reporter, while whether the function itself is shared depends on how that provider is scoped.
 */
package com.v2.ui.profile.bankinfo.list.analytics;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class BankAccountListAnalyticsReporterFactory
    implements Factory<BankAccountListAnalyticsReporter> {

  private final Provider<Function1<ReporterData<String, Object>, Unit>> provider;

  public BankAccountListAnalyticsReporterFactory(
      Provider<Function1<ReporterData<String, Object>, Unit>> provider) {
    this.provider = provider;
  }

  public static BankAccountListAnalyticsReporterFactory create(
      Provider<Function1<ReporterData<String, Object>, Unit>> provider) {
    return new BankAccountListAnalyticsReporterFactory(provider);
  }

  public static BankAccountListAnalyticsReporter newReporter(
      Function1<ReporterData<String, Object>, Unit> report) {
    return new BankAccountListAnalyticsReporter(report);
  }

  @Override
  public BankAccountListAnalyticsReporter get() {
    return newReporter(provider.get());
  }
}
