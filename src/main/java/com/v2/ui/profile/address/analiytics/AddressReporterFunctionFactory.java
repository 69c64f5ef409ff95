/*
 * Supplies Dagger with the reporting function taken from an AddressAnalyticsProvider. The function
 * takes ReporterData of String to Object and returns Unit.
 */
package com.v2.ui.profile.address.analiytics;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;

import kotlin.Unit;

public final class AddressReporterFunctionFactory implements dagger.internal.Factory<Function1<ReporterData<String, Object>, Unit>> {
  /**
   * Kept directly and reused for every get(), with no Provider indirection.
   */
  private final AddressAnalyticsProvider sourceProvider;

  public AddressReporterFunctionFactory(AddressAnalyticsProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Function1<ReporterData<String, Object>, Unit> get() {
    // The provider instance is asked again on each call, so no function is cached here.
    return provideReporterFunction(sourceProvider);
  }

  public static AddressReporterFunctionFactory create(
      AddressAnalyticsProvider sourceProvider) {
    return new AddressReporterFunctionFactory(sourceProvider);
  }

  public static Function1<ReporterData<String, Object>, Unit> provideReporterFunction(
      AddressAnalyticsProvider instance) {
    // checkNotNullFromProvides throws NullPointerException if getReporterFunction returns null.
    // Otherwise it returns the function unchanged.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getReporterFunction());
  }
}
