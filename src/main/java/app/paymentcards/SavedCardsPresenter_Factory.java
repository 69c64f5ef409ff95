/*
 * Builds a CardSaveViewModel from a CardInputViewModel, two LiveData<Boolean> streams, a
 * ContentStream<String>, ContextResources and a CardDetailsSubmitter. Once the constructor has
 * returned, it sets the NavigationManager through Injector. The two Boolean providers share one
 * type, so only position tells them apart: loadingLiveData is the second constructor argument and
 * deleteLiveData the sixth. Swapping them in create would still compile.
 */
package app.paymentcards;

import androidx.lifecycle.LiveData;

import app.ContextResources;
import app.NavigationManager;
import app.base.Injector;
import app.checkout.di.CardInputViewModel;
import app.savedcards.di.CardDetailsSubmitter;
import datasource.ContentStream;

import dagger.internal.Factory;

public final class SavedCardsPresenter_Factory implements Factory<CardSaveViewModel> {
  private final javax.inject.Provider<CardInputViewModel> listProvider;

  /**
   * Same type as deleteLiveData; only its place in the argument lists keeps it apart.
   */
  private final javax.inject.Provider<LiveData<Boolean>> loadingLiveData;

  private final javax.inject.Provider<ContentStream<String>> messageLiveData;

  private final javax.inject.Provider<ContextResources> schedulers;

  private final javax.inject.Provider<CardDetailsSubmitter> cardsHelper;

  /**
   * Passed as the last constructor argument; the NavigationManager after it is not a constructor
   * argument.
   */
  private final javax.inject.Provider<LiveData<Boolean>> deleteLiveData;

  private final javax.inject.Provider<NavigationManager> coordinator;

  public SavedCardsPresenter_Factory(javax.inject.Provider<CardInputViewModel> listProvider,
      javax.inject.Provider<LiveData<Boolean>> loadingLiveData,
      javax.inject.Provider<ContentStream<String>> messageLiveData,
      javax.inject.Provider<ContextResources> schedulers,
      javax.inject.Provider<CardDetailsSubmitter> cardsHelper,
      javax.inject.Provider<LiveData<Boolean>> deleteLiveData,
      javax.inject.Provider<NavigationManager> coordinator) {
    this.listProvider = listProvider;
    this.loadingLiveData = loadingLiveData;
    this.messageLiveData = messageLiveData;
    this.schedulers = schedulers;
    this.cardsHelper = cardsHelper;
    this.deleteLiveData = deleteLiveData;
    this.coordinator = coordinator;
  }

  public static SavedCardsPresenter_Factory create(
      javax.inject.Provider<CardInputViewModel> listProvider,
      javax.inject.Provider<LiveData<Boolean>> loadingLiveData,
      javax.inject.Provider<ContentStream<String>> messageLiveData,
      javax.inject.Provider<ContextResources> schedulers,
      javax.inject.Provider<CardDetailsSubmitter> cardsHelper,
      javax.inject.Provider<LiveData<Boolean>> deleteLiveData,
      javax.inject.Provider<NavigationManager> coordinator) {
    return new SavedCardsPresenter_Factory(listProvider, loadingLiveData, messageLiveData, schedulers, cardsHelper, deleteLiveData, coordinator);
  }

  /**
   * Takes six arguments; the NavigationManager is not among them and is set separately with
   * Injector, as get() does.
   */
  public static CardSaveViewModel newInstance(CardInputViewModel listProvider,
      LiveData<Boolean> loadingLiveData, ContentStream<String> messageLiveData,
      ContextResources schedulers, CardDetailsSubmitter cardsHelper,
      LiveData<Boolean> deleteLiveData) {
    return new CardSaveViewModel(listProvider, loadingLiveData, messageLiveData, schedulers, cardsHelper, deleteLiveData);
  }

  @Override
  public CardSaveViewModel get() {
    // All six providers are queried left to right before the view model exists, and the navigation
    // provider only after it.
    CardSaveViewModel instance = newInstance(listProvider.get(), loadingLiveData.get(), messageLiveData.get(), schedulers.get(), cardsHelper.get(), deleteLiveData.get());
    Injector.injectNavigationManager(instance, coordinator.get());
    return instance;
  }
}
