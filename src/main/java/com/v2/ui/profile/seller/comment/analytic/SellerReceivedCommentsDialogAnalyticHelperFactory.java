/*
 * Builds a SellerReceivedCommentsDialogAnalyticHelper for Dagger from a report function. get
 * resolves the function through the stored provider on every call and wraps it in a new helper via
 * newHelper. The static newHelper lets callers that already hold a function skip the provider
 * entirely.
 */
package com.v2.ui.profile.seller.comment.analytic;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class SellerReceivedCommentsDialogAnalyticHelperFactory
    implements Factory<SellerReceivedCommentsDialogAnalyticHelper> {

  private final Provider<Function1<ReporterData<String, Object>, Unit>> provider;

  public SellerReceivedCommentsDialogAnalyticHelperFactory(
      Provider<Function1<ReporterData<String, Object>, Unit>> provider) {
    this.provider = provider;
  }

  public static SellerReceivedCommentsDialogAnalyticHelperFactory create(
      Provider<Function1<ReporterData<String, Object>, Unit>> provider) {
    return new SellerReceivedCommentsDialogAnalyticHelperFactory(provider);
  }

  public static SellerReceivedCommentsDialogAnalyticHelper newHelper(
      Function1<ReporterData<String, Object>, Unit> report) {
    return new SellerReceivedCommentsDialogAnalyticHelper(report);
  }

  @Override
  public SellerReceivedCommentsDialogAnalyticHelper get() {
    // Nothing is cached, so two injections get two separate helpers.
    return newHelper(provider.get());
  }
}
