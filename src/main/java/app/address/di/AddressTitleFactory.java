/*
 * Provides a FieldState<String> made by FormValidators.nameValidator from ContextResources.
 * Resources are resolved on every get(), and the module runs each time, with no instance kept in
 * the factory.
 */
package app.address.di;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressTitleFactory implements Factory<FieldState<String>> {
  private final FormValidators module;

  private final Provider<ContextResources> argProvider;

  public AddressTitleFactory(FormValidators module,
      Provider<ContextResources> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public FieldState<String> get() {
    // The provider is asked once per call. A null from nameValidator throws NullPointerException.
    return provideAddressTitle(this.module, argProvider.get());
  }

  public static AddressTitleFactory create(FormValidators module,
      Provider<ContextResources> argProvider) {
    return new AddressTitleFactory(module, argProvider);
  }

  /**
   * Static, so callers holding both arguments can skip the factory; the module's result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static FieldState<String> provideAddressTitle(FormValidators instance,
      ContextResources arg) {
    return Preconditions.checkNotNullFromProvides(instance.nameValidator(arg));
  }
}
