/*
 * Creates a FieldState<String> through FormValidators.countySelectionValidator, fed with
 * ContextResources. Each get() resolves the resources and calls the module again, so reuse of one
 * FieldState depends on the component's scoping.
 */
package app.address.di;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressLabelFactory implements Factory<FieldState<String>> {
  private final FormValidators module;

  private final Provider<ContextResources> argProvider;

  public AddressLabelFactory(FormValidators module,
      Provider<ContextResources> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public FieldState<String> get() {
    // The provider is read once per call. A null result from countySelectionValidator throws
    // NullPointerException instead of being returned.
    return provideAddressLabel(this.module, argProvider.get());
  }

  public static AddressLabelFactory create(FormValidators module,
      Provider<ContextResources> argProvider) {
    return new AddressLabelFactory(module, argProvider);
  }

  /**
   * Static, so callers holding the module and the resources can skip the factory; the module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static FieldState<String> provideAddressLabel(FormValidators instance,
      ContextResources arg) {
    return Preconditions.checkNotNullFromProvides(instance.countySelectionValidator(arg));
  }
}
