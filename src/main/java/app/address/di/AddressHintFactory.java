/*
 * Supplies a FieldState<String> built by FormValidators.phoneValidator from ContextResources.
 * Resources are pulled from argProvider on each get(), and the module is called every time, with
 * no caching in this factory.
 */
package app.address.di;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressHintFactory implements Factory<FieldState<String>> {
  private final FormValidators module;

  private final Provider<ContextResources> argProvider;

  public AddressHintFactory(FormValidators module,
      Provider<ContextResources> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public FieldState<String> get() {
    // Resources are resolved first, then handed to the static method. That method throws if
    // phoneValidator returns null.
    return provideAddressHint(this.module, argProvider.get());
  }

  public static AddressHintFactory create(FormValidators module,
      Provider<ContextResources> argProvider) {
    return new AddressHintFactory(module, argProvider);
  }

  /**
   * Static, so callers holding both arguments can skip the factory; the module's result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static FieldState<String> provideAddressHint(FormValidators instance,
      ContextResources arg) {
    return Preconditions.checkNotNullFromProvides(instance.phoneValidator(arg));
  }
}
