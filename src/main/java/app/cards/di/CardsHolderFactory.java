/*
 * Supplies a new RegisteredCardResponseMapper on each get call, with no dependencies, while the
 * factory itself is one shared instance reached through getInstance.
 */
package app.cards.di;

import dagger.internal.Factory;

public final class CardsHolderFactory implements Factory<RegisteredCardResponseMapper> {
  @Override
  public RegisteredCardResponseMapper get() {
    return newInstance();
  }

  public static CardsHolderFactory getInstance() {
    return CardsInstanceHolder.getInstance();
  }

  public static RegisteredCardResponseMapper newInstance() {
    return new RegisteredCardResponseMapper();
  }

  /**
   * The JVM creates instance once, when the first getInstance call loads this class.
   */
  private static final class CardsInstanceHolder {
    private static final CardsHolderFactory instance = new CardsHolderFactory();

    static CardsHolderFactory getInstance() {
      return instance;
    }
  }
}
