/*
 * Supplies a FieldState<String> to the injection graph by calling the FormValidators module's
 * phoneNumberValidator with ContextResources. Each get() takes fresh resources from argProvider
 * and calls the module again. Nothing is cached here, so any sharing of the result comes from how
 * the component scopes this binding.
 */
package app.address.di;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressActionFactory implements Factory<FieldState<String>> {
  private final FormValidators module;

  private final Provider<ContextResources> argProvider;

  public AddressActionFactory(FormValidators module,
      Provider<ContextResources> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public FieldState<String> get() {
    // The resources are resolved before the module runs. A null from the module throws
    // NullPointerException in the static method instead of reaching the graph.
    return provideAddressAction(this.module, argProvider.get());
  }

  public static AddressActionFactory create(FormValidators module,
      Provider<ContextResources> argProvider) {
    return new AddressActionFactory(module, argProvider);
  }

  /**
   * Static, so callers holding both arguments can skip the factory; the module's result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static FieldState<String> provideAddressAction(FormValidators instance,
      ContextResources arg) {
    return Preconditions.checkNotNullFromProvides(instance.phoneNumberValidator(arg));
  }
}
