/*
 * Supplies a string field state from the city selection validator of the form validators module,
 * built with the context resources. A null result throws during the provides check, and each get()
 * builds it again.
 */
package app.address.di;

import app.ContextResources;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThirdStringProvider implements Factory<FieldState<String>> {
  private final FormValidators module;

  /**
   * Resources handed to the validator on each build.
   */
  private final Provider<ContextResources> managerProvider;

  public ThirdStringProvider(FormValidators module,
      Provider<ContextResources> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static ThirdStringProvider create(FormValidators module,
      Provider<ContextResources> managerProvider) {
    return new ThirdStringProvider(module, managerProvider);
  }

  /**
   * Three factories here return FieldState<String>, so the type alone does not tell them apart.
   */
  public static FieldState<String> provideThirdString(FormValidators instance,
      ContextResources manager) {
    return Preconditions.checkNotNullFromProvides(instance.citySelectionValidator(manager));
  }

  @Override
  public FieldState<String> get() {
    return provideThirdString(module, managerProvider.get());
  }
}
