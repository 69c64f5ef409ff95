package app.cards.di;

import androidx.lifecycle.LiveData;

import app.NavigationManager;
import app.base.RegisteredCardsPresenterInjector;
import app.factory.reporting.PaymentAnalyticsReporter;
import app.di.cache.MasterpassTracker;
import app.payment.cardinfo.RegisteredCardActions;

import com.v2.ui.recyclerview.CellDescription;

import gz.d_2;

import java.util.List;

import o00.a_2;

/**
 * Builds a RegisteredCardsPresenter. The NavigationManager is not a constructor argument and is
 * injected after construction, so newInstance alone leaves the presenter without it.
 */
public final class RegisteredCardsPresenterFactory implements d_2<RegisteredCardsPresenter> {
  private final a_2<LiveData<List<CellDescription>>> dataProvider;

  private final a_2<Integer> positionProvider;

  private final a_2<CardSelectionController> presenterProvider;

  private final a_2<RegisteredCardActions> navigatorProvider;

  private final a_2<PaymentAnalyticsReporter> eventsProvider;

  private final a_2<MasterpassTracker> trackerProvider;

  private final a_2<NavigationManager> schedulerProvider;

  public RegisteredCardsPresenterFactory(a_2<LiveData<List<CellDescription>>> dataProvider,
      a_2<Integer> positionProvider, a_2<CardSelectionController> presenterProvider,
      a_2<RegisteredCardActions> navigatorProvider,
      a_2<PaymentAnalyticsReporter> eventsProvider,
      a_2<MasterpassTracker> trackerProvider,
      a_2<NavigationManager> schedulerProvider) {
    this.dataProvider = dataProvider;
    this.positionProvider = positionProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventsProvider = eventsProvider;
    this.trackerProvider = trackerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static RegisteredCardsPresenterFactory create(
      a_2<LiveData<List<CellDescription>>> dataProvider, a_2<Integer> positionProvider,
      a_2<CardSelectionController> presenterProvider,
      a_2<RegisteredCardActions> navigatorProvider,
      a_2<PaymentAnalyticsReporter> eventsProvider,
      a_2<MasterpassTracker> trackerProvider,
      a_2<NavigationManager> schedulerProvider) {
    return new RegisteredCardsPresenterFactory(dataProvider, positionProvider, presenterProvider, navigatorProvider, eventsProvider, trackerProvider, schedulerProvider);
  }

  /**
   * Takes position as a primitive int, so the Integer source must be unboxed before this call.
   */
  public static RegisteredCardsPresenter newInstance(LiveData<List<CellDescription>> data,
      int position, CardSelectionController presenter, RegisteredCardActions navigator,
      PaymentAnalyticsReporter events, MasterpassTracker tracker) {
    return new RegisteredCardsPresenter(data, position, presenter, navigator, events, tracker);
  }

  @Override
  public RegisteredCardsPresenter get() {
    // intValue() unboxes the Integer from positionProvider. A null value would throw
    // NullPointerException here, before any presenter exists.
    RegisteredCardsPresenter instance = newInstance(dataProvider.get(), positionProvider.get().intValue(), presenterProvider.get(), navigatorProvider.get(), eventsProvider.get(), trackerProvider.get());
    // The navigator is injected before the instance is returned, so callers of get() always see it
    // set.
    RegisteredCardsPresenterInjector.injectNavigator(instance, schedulerProvider.get());
    return instance;
  }
}
