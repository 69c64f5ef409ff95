/*
 * Builds a BasketReporter for Dagger from four dependencies: a reporting callback that takes
 * ReporterData and returns Unit, a MivetraManager, a BasketFragment and a mutable holder of
 * BasketAnalyticsModel. The constructor or create() only stores the four Providers. Each get()
 * call resolves them and passes the values to provide(), which constructs a new reporter. Code
 * that already holds the four values can call provide() directly without any Providers.
 */
package app.basket.analytics;

import kotlin.jvm.functions.Function1;

import com.elrino.reporter.ReporterData;
import com.elrino.utils.MivetraManager;
import com.v2.payment.basket.BasketFragment;

import datasource.MutableContent;

import kotlin.Unit;

public final class BasketPresenterProvider implements dagger.internal.Factory<BasketReporter> {
  private final javax.inject.Provider<Function1<ReporterData<String, Object>, Unit>> reporter;

  private final javax.inject.Provider<MivetraManager> mivetraManager;

  private final javax.inject.Provider<BasketFragment> basketFragment;

  private final javax.inject.Provider<MutableContent<BasketAnalyticsModel>> basketProvider;

  public BasketPresenterProvider(
      javax.inject.Provider<Function1<ReporterData<String, Object>, Unit>> reporter,
      javax.inject.Provider<MivetraManager> mivetraManager,
      javax.inject.Provider<BasketFragment> basketFragment,
      javax.inject.Provider<MutableContent<BasketAnalyticsModel>> basketProvider) {
    this.reporter = reporter;
    this.mivetraManager = mivetraManager;
    this.basketFragment = basketFragment;
    this.basketProvider = basketProvider;
  }

  public static BasketPresenterProvider create(
      javax.inject.Provider<Function1<ReporterData<String, Object>, Unit>> reporter,
      javax.inject.Provider<MivetraManager> mivetraManager,
      javax.inject.Provider<BasketFragment> basketFragment,
      javax.inject.Provider<MutableContent<BasketAnalyticsModel>> basketProvider) {
    return new BasketPresenterProvider(reporter, mivetraManager, basketFragment, basketProvider);
  }

  public static BasketReporter provide(
      Function1<ReporterData<String, Object>, Unit> reporter,
      MivetraManager mivetraManager,
      BasketFragment basketFragment,
      MutableContent<BasketAnalyticsModel> basketProvider) {
    return new BasketReporter(reporter, mivetraManager, basketFragment, basketProvider);
  }

  @Override
  public BasketReporter get() {
    // The Providers are resolved in parameter order on every call, and nothing is cached here.
    // Whether the same dependency objects come back each time depends on how each Provider is
    // bound.
    return provide(reporter.get(), mivetraManager.get(), basketFragment.get(), basketProvider.get());
  }
}
