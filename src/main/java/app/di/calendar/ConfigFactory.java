package app.di.calendar;

import app.ContextResources;

/**
 * Factory for CardNumberValidator instances.
 */
@SuppressWarnings("all")
public final class ConfigFactory implements gz.d_2<CardNumberValidator> {
  private final o00.a_2<ContextResources> source;

  public ConfigFactory(o00.a_2<ContextResources> source) {
    this.source = source;
  }

  public static ConfigFactory create(o00.a_2<ContextResources> source) {
    return new ConfigFactory(source);
  }

  /**
   * Takes resources already resolved, bypassing the provider.
   */
  public static CardNumberValidator wrap(ContextResources context) {
    return new CardNumberValidator(context);
  }

  @Override
  public CardNumberValidator get() {
    // A new validator on every call, built from what the source returns at that moment.
    return wrap(source.get());
  }
}
