/*
 * Produces the RegisteredCardCellFactory that turns registered cards into cells. get fetches a
 * card-to-click-handler function, a ContextResources and a CardValidator, and newInstance passes
 * them to the module's createCellCreator. The function argument has the type CardSelectionFactory
 * produces, and the result has the type CardListLiveDataFactory takes as its cell factory.
 */
package app.cards.di;

import app.ContextResources;
import payment.registeredcard.cell.RegisteredCardCellFactory;
import app.provider.module.CardValidator;

import kotlin.jvm.functions.Function1;

import com.v2.payment.v2.data.RegisteredCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardRepositoryFactory implements Factory<RegisteredCardCellFactory> {
  private final RegisteredCardsCellFactory moduleProvider;

  /**
   * This provider yields a function from RegisteredCard to RegisteredCardClickHandler;
   * createCellCreator receives the function object itself, not a handler for one card.
   */
  private final Provider<Function1<RegisteredCard, RegisteredCardClickHandler>> cardsProvider;

  /**
   * Supplies the ContextResources that createCellCreator receives as its second argument.
   */
  private final Provider<ContextResources> schedulerProvider;

  private final Provider<CardValidator> clientProvider;

  public CardRepositoryFactory(RegisteredCardsCellFactory moduleProvider,
      Provider<Function1<RegisteredCard, RegisteredCardClickHandler>> cardsProvider,
      Provider<ContextResources> schedulerProvider, Provider<CardValidator> clientProvider) {
    this.moduleProvider = moduleProvider;
    this.cardsProvider = cardsProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
  }

  public static CardRepositoryFactory create(RegisteredCardsCellFactory moduleProvider,
      Provider<Function1<RegisteredCard, RegisteredCardClickHandler>> cardsProvider,
      Provider<ContextResources> schedulerProvider, Provider<CardValidator> clientProvider) {
    return new CardRepositoryFactory(moduleProvider,cardsProvider,schedulerProvider,clientProvider);
  }

  /**
   * Delegates to the module's createCellCreator and passes the result through Preconditions.checkNotNullFromProvides before
   * returning it.
   */
  public static RegisteredCardCellFactory newInstance(RegisteredCardsCellFactory module,
      Function1<RegisteredCard, RegisteredCardClickHandler> cards, ContextResources scheduler,
      CardValidator client) {
    return Preconditions.checkNotNullFromProvides(module.createCellCreator(cards, scheduler, client));
  }

  @Override
  public RegisteredCardCellFactory get() {
    return newInstance(moduleProvider, cardsProvider.get(), schedulerProvider.get(), clientProvider.get());
  }
}
