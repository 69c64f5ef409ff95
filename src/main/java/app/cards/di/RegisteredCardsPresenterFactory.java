/*
 * Builds a RegisteredCardsPresenter in two phases: newInstance passes six dependencies to the
 * constructor, and get then sets the NavigationManager through Injector.injectNavigator. Seven
 * providers feed it: the cell list LiveData, an Integer position, the selection controller, card
 * actions, the analytics reporter, a tracker and the navigation manager. Code that calls
 * newInstance on its own gets an instance without the navigation manager and must inject it
 * separately.
 */
package app.cards.di;

import androidx.lifecycle.LiveData;

import app.NavigationManager;
import app.base.Injector;
import app.factory.reporting.PaymentAnalyticsReporter;
import app.di.cache.MasterpassTracker;
import app.payment.cardinfo.RegisteredCardActions;

import com.v2.ui.recyclerview.CellDescription;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RegisteredCardsPresenterFactory implements Factory<RegisteredCardsPresenter> {
  private final Provider<LiveData<List<CellDescription>>> dataProvider;

  /**
   * Yields a boxed Integer that get unboxes, so a null from this provider would throw a
   * NullPointerException there.
   */
  private final Provider<Integer> positionProvider;

  private final Provider<CardSelectionController> presenterProvider;

  private final Provider<RegisteredCardActions> navigatorProvider;

  private final Provider<PaymentAnalyticsReporter> eventsProvider;

  private final Provider<MasterpassTracker> trackerProvider;

  /**
   * Not passed to the constructor; it is used only for the injection step after construction.
   */
  private final Provider<NavigationManager> schedulerProvider;

  public RegisteredCardsPresenterFactory(Provider<LiveData<List<CellDescription>>> dataProvider,
      Provider<Integer> positionProvider, Provider<CardSelectionController> presenterProvider,
      Provider<RegisteredCardActions> navigatorProvider,
      Provider<PaymentAnalyticsReporter> eventsProvider,
      Provider<MasterpassTracker> trackerProvider,
      Provider<NavigationManager> schedulerProvider) {
    this.dataProvider = dataProvider;
    this.positionProvider = positionProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventsProvider = eventsProvider;
    this.trackerProvider = trackerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static RegisteredCardsPresenterFactory create(
      Provider<LiveData<List<CellDescription>>> dataProvider, Provider<Integer> positionProvider,
      Provider<CardSelectionController> presenterProvider,
      Provider<RegisteredCardActions> navigatorProvider,
      Provider<PaymentAnalyticsReporter> eventsProvider,
      Provider<MasterpassTracker> trackerProvider,
      Provider<NavigationManager> schedulerProvider) {
    return new RegisteredCardsPresenterFactory(dataProvider, positionProvider, presenterProvider, navigatorProvider, eventsProvider, trackerProvider, schedulerProvider);
  }

  public static RegisteredCardsPresenter newInstance(LiveData<List<CellDescription>> data,
      int position, CardSelectionController presenter, RegisteredCardActions navigator,
      PaymentAnalyticsReporter events, MasterpassTracker tracker) {
    return new RegisteredCardsPresenter(data, position, presenter, navigator, events, tracker);
  }

  @Override
  public RegisteredCardsPresenter get() {
    // Providers are queried left to right, so an exception from one of them stops construction
    // before the later providers run.
    RegisteredCardsPresenter instance = newInstance(dataProvider.get(), positionProvider.get().intValue(), presenterProvider.get(), navigatorProvider.get(), eventsProvider.get(), trackerProvider.get());
    // The constructor cannot see the navigation manager because it is set only after newInstance
    // returns, so it must not be needed during construction.
    Injector.injectNavigator(instance, schedulerProvider.get());
    return instance;
  }
}
