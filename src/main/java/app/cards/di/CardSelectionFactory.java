/*
 * Builds the function that maps a RegisteredCard to its RegisteredCardClickHandler. get fetches
 * the mutable card list source and the selection controller, and newInstance passes both to the
 * module's createClickListenerProvider, whose result is the Function1 this factory supplies. A new
 * function is obtained on each get call; each handler comes later, when that function is applied
 * to a card.
 */
package app.cards.di;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.v2.payment.v2.data.RegisteredCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CardSelectionFactory implements Factory<Function1<RegisteredCard, RegisteredCardClickHandler>> {
  /**
   * Held directly rather than through a Provider, so every get call asks the same module object.
   */
  private final RegisteredCardsCellFactory moduleProvider;

  private final Provider<MutableLiveData<List<RegisteredCard>>> cardsLiveDataProvider;

  private final Provider<CardSelectionController> presenterProvider;

  public CardSelectionFactory(RegisteredCardsCellFactory moduleProvider,
      Provider<MutableLiveData<List<RegisteredCard>>> cardsLiveDataProvider,
      Provider<CardSelectionController> presenterProvider) {
    this.moduleProvider = moduleProvider;
    this.cardsLiveDataProvider = cardsLiveDataProvider;
    this.presenterProvider = presenterProvider;
  }

  public static CardSelectionFactory create(RegisteredCardsCellFactory moduleProvider,
      Provider<MutableLiveData<List<RegisteredCard>>> cardsLiveDataProvider,
      Provider<CardSelectionController> presenterProvider) {
    return new CardSelectionFactory(moduleProvider,cardsLiveDataProvider,presenterProvider);
  }

  /**
   * The module builds the click handler mapping from a card list source and the selection
   * controller, the same two types CardListLiveDataFactory consumes. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static Function1<RegisteredCard, RegisteredCardClickHandler> newInstance(
      RegisteredCardsCellFactory module, MutableLiveData<List<RegisteredCard>> cardsLiveData,
      CardSelectionController presenter) {
    return Preconditions.checkNotNullFromProvides(module.createClickListenerProvider(cardsLiveData, presenter));
  }

  @Override
  public Function1<RegisteredCard, RegisteredCardClickHandler> get() {
    // The list source is fetched before the controller, in newInstance's parameter order, because
    // Java evaluates arguments left to right.
    return newInstance(moduleProvider, cardsLiveDataProvider.get(), presenterProvider.get());
  }
}
