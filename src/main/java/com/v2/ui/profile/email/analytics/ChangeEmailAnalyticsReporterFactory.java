/*
 * Builds a ChangeEmailAnalyticsReporter for Dagger. get asks the stored provider for the report
 * function and passes it to newReporter, which constructs a new reporter on each call. create and
 * newReporter are static, so component code can make the factory or the reporter without an
 * instance.
 */
package com.v2.ui.profile.email.analytics;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class ChangeEmailAnalyticsReporterFactory
    implements Factory<ChangeEmailAnalyticsReporter> {

  private final Provider<Function1<ReporterData<String, Object>, Unit>> provider;

  public ChangeEmailAnalyticsReporterFactory(
      Provider<Function1<ReporterData<String, Object>, Unit>> provider) {
    this.provider = provider;
  }

  public static ChangeEmailAnalyticsReporterFactory create(
      Provider<Function1<ReporterData<String, Object>, Unit>> provider) {
    return new ChangeEmailAnalyticsReporterFactory(provider);
  }

  public static ChangeEmailAnalyticsReporter newReporter(
      Function1<ReporterData<String, Object>, Unit> report) {
    return new ChangeEmailAnalyticsReporter(report);
  }

  @Override
  public ChangeEmailAnalyticsReporter get() {
    return newReporter(provider.get());
  }
}
