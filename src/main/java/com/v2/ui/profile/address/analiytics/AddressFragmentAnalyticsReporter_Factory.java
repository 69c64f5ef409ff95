/*
 * Builds AddressFragmentAnalyticsReporter objects for Dagger from three providers. These are a
 * function that takes ReporterData of String to Object and returns Unit, an Integer and a Boolean.
 * get() reads all three in that order and passes them to newInstance, which calls the reporter's
 * constructor.
 */
package com.v2.ui.profile.address.analiytics;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;

import kotlin.Unit;

import javax.inject.Provider;

public final class AddressFragmentAnalyticsReporter_Factory implements dagger.internal.Factory<AddressFragmentAnalyticsReporter> {
  private final Provider<Function1<ReporterData<String, Object>, Unit>> reporterFunctionProvider;

  /**
   * Its Integer is unboxed into the constructor's int parameter.
   */
  private final Provider<Integer> indexProvider;

  /**
   * Its Boolean is unboxed into the constructor's boolean parameter.
   */
  private final Provider<Boolean> flagProvider;

  public AddressFragmentAnalyticsReporter_Factory(
      Provider<Function1<ReporterData<String, Object>, Unit>> reporterFunctionProvider,
      Provider<Integer> indexProvider, Provider<Boolean> flagProvider) {
    this.reporterFunctionProvider = reporterFunctionProvider;
    this.indexProvider = indexProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public AddressFragmentAnalyticsReporter get() {
    // Unboxing happens at this call, so a null Integer or Boolean from either provider throws
    // NullPointerException before the reporter is built.
    return newInstance(reporterFunctionProvider.get(), indexProvider.get(), flagProvider.get());
  }

  public static AddressFragmentAnalyticsReporter_Factory create(
      Provider<Function1<ReporterData<String, Object>, Unit>> reporterFunctionProvider,
      Provider<Integer> indexProvider, Provider<Boolean> flagProvider) {
    return new AddressFragmentAnalyticsReporter_Factory(reporterFunctionProvider, indexProvider, flagProvider);
  }

  public static AddressFragmentAnalyticsReporter newInstance(
      Function1<ReporterData<String, Object>, Unit> reporterFunction, int index, boolean flag) {
    // A new reporter is returned on every call. Nothing is shared across get() invocations here.
    return new AddressFragmentAnalyticsReporter(reporterFunction, index, flag);
  }
}
