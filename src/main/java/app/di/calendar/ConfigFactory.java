/*
 * Supplies CardNumberValidator objects built from a ContextResources. get() takes the current
 * value from the stored provider and passes it to wrap, which calls the validator's constructor,
 * so every get() returns a new validator.
 */
package app.di.calendar;

import app.ContextResources;

/**
 * Factory for CardNumberValidator instances.
 */
@SuppressWarnings("all")
public final class ConfigFactory implements dagger.internal.Factory<CardNumberValidator> {
  private final javax.inject.Provider<ContextResources> source;

  public ConfigFactory(javax.inject.Provider<ContextResources> source) {
    this.source = source;
  }

  public static ConfigFactory create(javax.inject.Provider<ContextResources> source) {
    return new ConfigFactory(source);
  }

  public static CardNumberValidator wrap(ContextResources context) {
    return new CardNumberValidator(context);
  }

  @Override
  public CardNumberValidator get() {
    return wrap(source.get());
  }
}
