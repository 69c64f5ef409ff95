/*
 * Builds the LiveData of list cells shown for registered cards. get pulls the card list source,
 * the cell factory and the selection controller from their providers, and newInstance hands them
 * to the module's createCellDescriptions. The module instance is fixed at construction rather than
 * looked up per call, so every cell list this factory makes comes from the same module object.
 */
package app.cards.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import payment.registeredcard.cell.RegisteredCardCellFactory;

import com.v2.payment.v2.data.RegisteredCard;
import com.v2.ui.recyclerview.CellDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardListLiveDataFactory implements Factory<LiveData<List<CellDescription>>> {
  /**
   * This is the module object itself, not a Provider; the field name follows the provider pattern,
   * but no get call is made on it.
   */
  private final RegisteredCardsCellFactory moduleProvider;

  private final Provider<MutableLiveData<List<RegisteredCard>>> cardsLiveDataProvider;

  private final Provider<RegisteredCardCellFactory> repositoryProvider;

  private final Provider<CardSelectionController> presenterProvider;

  public CardListLiveDataFactory(RegisteredCardsCellFactory moduleProvider,
      Provider<MutableLiveData<List<RegisteredCard>>> cardsLiveDataProvider,
      Provider<RegisteredCardCellFactory> repositoryProvider,
      Provider<CardSelectionController> presenterProvider) {
    this.moduleProvider = moduleProvider;
    this.cardsLiveDataProvider = cardsLiveDataProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static CardListLiveDataFactory create(RegisteredCardsCellFactory moduleProvider,
      Provider<MutableLiveData<List<RegisteredCard>>> cardsLiveDataProvider,
      Provider<RegisteredCardCellFactory> repositoryProvider,
      Provider<CardSelectionController> presenterProvider) {
    return new CardListLiveDataFactory(moduleProvider,cardsLiveDataProvider,repositoryProvider,presenterProvider);
  }

  /**
   * Arguments reach createCellDescriptions in this order: card data, cell factory, controller. The
   * module result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LiveData<List<CellDescription>> newInstance(RegisteredCardsCellFactory module,
      MutableLiveData<List<RegisteredCard>> cardsLiveData, RegisteredCardCellFactory repository,
      CardSelectionController presenter) {
    return Preconditions.checkNotNullFromProvides(module.createCellDescriptions(cardsLiveData, repository, presenter));
  }

  @Override
  public LiveData<List<CellDescription>> get() {
    // Each dependency is fetched anew on every get call; whether the same instances come back
    // depends on how those providers are scoped.
    return newInstance(moduleProvider, cardsLiveDataProvider.get(), repositoryProvider.get(), presenterProvider.get());
  }
}
