/*
 * Supplies the MutableLiveData holding the registered card list, which the module's createDtoItems
 * builds from the fragment. The fragment is fetched through its provider on each get call, while
 * the module is held directly. This mutable list source is the card data type that
 * CardListLiveDataFactory and CardSelectionFactory both take as input.
 */
package app.cards.di;

import androidx.lifecycle.MutableLiveData;

import com.v2.payment.v2.card.registered.RegisteredCardsFragment;
import com.v2.payment.v2.data.RegisteredCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardsLiveDataFactory implements Factory<MutableLiveData<List<RegisteredCard>>> {
  private final RegisteredCardsCellFactory moduleProvider;

  private final Provider<RegisteredCardsFragment> fragmentProvider;

  public CardsLiveDataFactory(RegisteredCardsCellFactory moduleProvider,
      Provider<RegisteredCardsFragment> fragmentProvider) {
    this.moduleProvider = moduleProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static CardsLiveDataFactory create(RegisteredCardsCellFactory moduleProvider,
      Provider<RegisteredCardsFragment> fragmentProvider) {
    return new CardsLiveDataFactory(moduleProvider,fragmentProvider);
  }

  /**
   * The module builds the card list source from the fragment, and the result passes through Preconditions.checkNotNullFromProvides.
   * The fragment must be obtainable from its provider whenever this runs.
   */
  public static MutableLiveData<List<RegisteredCard>> newInstance(RegisteredCardsCellFactory module,
      RegisteredCardsFragment fragment) {
    // A null from createDtoItems surfaces here as a NullPointerException, rather than later inside
    // the cell or click-handler factories.
    return Preconditions.checkNotNullFromProvides(module.createDtoItems(fragment));
  }

  @Override
  public MutableLiveData<List<RegisteredCard>> get() {
    return newInstance(moduleProvider, fragmentProvider.get());
  }
}
