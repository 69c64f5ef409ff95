/*
 * Turns a LiveData of CreditCard lists into a MutableLiveData of CellDescription lists by calling
 * CreditCardListFactory.createCellDescriptions with a CreditCardCellCreator and a
 * SavedCardsEmptyCellFactory. The card-list type matches what SavedCardsListLiveData_Factory
 * yields. The cell-list type matches the first input of SavedCardsViewModel_Factory.
 */
package app.paymentcards;

import androidx.lifecycle.LiveData;

import app.savedcards.CreditCard;
import app.savedcards.di.SavedCardsEmptyCellFactory;
import savedcards2.CreditCardCellCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SavedCardsLiveData_Factory implements Factory<androidx.lifecycle.MutableLiveData<List<com.v2.ui.recyclerview.CellDescription>>> {
  private final CreditCardListFactory module;

  /**
   * Source list of cards; the module receives the LiveData itself, not a snapshot of its value.
   */
  private final javax.inject.Provider<LiveData<List<CreditCard>>> cardsLiveData;

  /**
   * Cell creator for card entries, passed second to the module.
   */
  private final javax.inject.Provider<CreditCardCellCreator> cardsMapper;

  /**
   * Empty-cell factory passed last; what it produces and when is decided inside
   * createCellDescriptions.
   */
  private final javax.inject.Provider<SavedCardsEmptyCellFactory> resourceProvider;

  public SavedCardsLiveData_Factory(CreditCardListFactory module,
      javax.inject.Provider<LiveData<List<CreditCard>>> cardsLiveData,
      javax.inject.Provider<CreditCardCellCreator> cardsMapper,
      javax.inject.Provider<SavedCardsEmptyCellFactory> resourceProvider) {
    this.module = module;
    this.cardsLiveData = cardsLiveData;
    this.cardsMapper = cardsMapper;
    this.resourceProvider = resourceProvider;
  }

  public static SavedCardsLiveData_Factory create(CreditCardListFactory module,
      javax.inject.Provider<LiveData<List<CreditCard>>> cardsLiveData,
      javax.inject.Provider<CreditCardCellCreator> cardsMapper,
      javax.inject.Provider<SavedCardsEmptyCellFactory> resourceProvider) {
    return new SavedCardsLiveData_Factory(module, cardsLiveData, cardsMapper, resourceProvider);
  }

  public static androidx.lifecycle.MutableLiveData<List<com.v2.ui.recyclerview.CellDescription>> provideSavedCardsLiveData(
      CreditCardListFactory instance, LiveData<List<CreditCard>> cardsLiveData,
      CreditCardCellCreator cardsMapper, SavedCardsEmptyCellFactory resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createCellDescriptions(cardsLiveData, cardsMapper, resourceProvider));
  }

  @Override
  public androidx.lifecycle.MutableLiveData<List<com.v2.ui.recyclerview.CellDescription>> get() {
    // Every call invokes createCellDescriptions again, so whether two calls share a result is up
    // to the module.
    return provideSavedCardsLiveData(module, cardsLiveData.get(), cardsMapper.get(), resourceProvider.get());
  }
}
