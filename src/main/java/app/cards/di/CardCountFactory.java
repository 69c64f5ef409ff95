/*
 * Supplies an Integer binding by passing the fragment to the module's getCardTitle. The module is
 * held directly, while the fragment is fetched from its provider on each get call.
 */
package app.cards.di;

import com.v2.payment.v2.card.registered.RegisteredCardsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardCountFactory implements Factory<Integer> {
  private final RegisteredCardsCellFactory moduleProvider;

  private final Provider<RegisteredCardsFragment> fragmentProvider;

  public CardCountFactory(RegisteredCardsCellFactory moduleProvider,
      Provider<RegisteredCardsFragment> fragmentProvider) {
    this.moduleProvider = moduleProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static CardCountFactory create(RegisteredCardsCellFactory moduleProvider,
      Provider<RegisteredCardsFragment> fragmentProvider) {
    return new CardCountFactory(moduleProvider,fragmentProvider);
  }

  public static int newInstance(RegisteredCardsCellFactory module,
      RegisteredCardsFragment fragment) {
    // A primitive int cannot be null, so no Preconditions check is needed here; get then boxes the
    // value to Integer.
    return module.getCardTitle(fragment);
  }

  @Override
  public Integer get() {
    return newInstance(moduleProvider, fragmentProvider.get());
  }
}
