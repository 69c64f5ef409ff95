/*
 * Chooses an AlternativePaymentNavigator for Dagger by passing the fragment, a BkmReturnAction and
 * a GarantiPayReturnAction to the module's selectNavigator. The module decides which navigator
 * results; this factory only gathers the inputs and rejects a null result. The module reference is
 * fixed at construction, while the other three values come from their Providers on each get()
 * call.
 */
package app.payment.timeout;

import com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment;

import app.payment.bkm2.AlternativePaymentNavigator;
import app.payment.bkm2.BkmReturnAction;
import app.payment.bkm2.GarantiPayReturnAction;

public final class TimeoutViewProvider implements dagger.internal.Factory<AlternativePaymentNavigator> {
  private final AlternativePaymentTimeoutFactory moduleProvider;

  private final javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider;

  /**
   * helperProvider yields the BkmReturnAction and stateProvider yields the GarantiPayReturnAction.
   * get() passes them in that order to match provide().
   */
  private final javax.inject.Provider<BkmReturnAction> helperProvider;

  private final javax.inject.Provider<GarantiPayReturnAction> stateProvider;

  public TimeoutViewProvider(AlternativePaymentTimeoutFactory moduleProvider,
      javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider,
      javax.inject.Provider<BkmReturnAction> helperProvider, javax.inject.Provider<GarantiPayReturnAction> stateProvider) {
    this.moduleProvider = moduleProvider;
    this.fragmentProvider = fragmentProvider;
    this.helperProvider = helperProvider;
    this.stateProvider = stateProvider;
  }

  public static TimeoutViewProvider create(AlternativePaymentTimeoutFactory moduleProvider,
      javax.inject.Provider<AlternativePaymentTimeoutFragment> fragmentProvider,
      javax.inject.Provider<BkmReturnAction> helperProvider, javax.inject.Provider<GarantiPayReturnAction> stateProvider) {
    return new TimeoutViewProvider(moduleProvider, fragmentProvider, helperProvider, stateProvider);
  }

  public static AlternativePaymentNavigator provide(AlternativePaymentTimeoutFactory module,
      AlternativePaymentTimeoutFragment fragment, BkmReturnAction bkmReturnAction,
      GarantiPayReturnAction garantiPayReturnAction) {
    // A null navigator from selectNavigator raises a NullPointerException rather than being
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.selectNavigator(fragment, bkmReturnAction, garantiPayReturnAction) );
  }

  @Override
  public AlternativePaymentNavigator get() {
    // The module is passed as stored and never resolved. Only the fragment and the two return
    // actions are fetched per call.
    return provide(moduleProvider, fragmentProvider.get(), helperProvider.get(), stateProvider.get());
  }
}
