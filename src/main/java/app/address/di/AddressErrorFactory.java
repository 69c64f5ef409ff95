/*
 * Produces a FieldState<String> from FormValidators.emailValidator. It is the only field factory
 * in this group that takes an EmailValidator instead of ContextResources. The validator is fetched
 * from its provider on every get(), and the module is invoked again each time.
 */
package app.address.di;

import app.config.EmailValidator;
import app.config.FieldState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressErrorFactory implements Factory<FieldState<String>> {
  private final FormValidators module;

  /**
   * The EmailValidator is requested only when get() runs, not when the factory is constructed.
   */
  private final Provider<EmailValidator> argProvider;

  public AddressErrorFactory(FormValidators module,
      Provider<EmailValidator> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public FieldState<String> get() {
    return provideAddressError(this.module, argProvider.get());
  }

  public static AddressErrorFactory create(FormValidators module,
      Provider<EmailValidator> argProvider) {
    return new AddressErrorFactory(module, argProvider);
  }

  /**
   * Static, so callers holding the module and the validator can skip the factory; the module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static FieldState<String> provideAddressError(FormValidators instance,
      EmailValidator arg) {
    return Preconditions.checkNotNullFromProvides(instance.emailValidator(arg));
  }
}
