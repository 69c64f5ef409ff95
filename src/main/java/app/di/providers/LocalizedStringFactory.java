/*
 * Provides a FieldState of String built by the module's cardNameValidation from a ContextResources
 * fetched through an injected provider at get time. Its output type matches the phoneValidation
 * and nameAndSurnameValidation factories; only the module method called differs.
 */
package app.di.providers;

import app.config.FieldState;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ContextResources;

public final class LocalizedStringFactory implements Factory<FieldState<String>> {
  private final MasterpassProvider module;

  private final Provider<ContextResources> provider;

  public LocalizedStringFactory(MasterpassProvider module, Provider<ContextResources> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocalizedStringFactory create(MasterpassProvider module,
      Provider<ContextResources> provider) {
    return new LocalizedStringFactory(module, provider);
  }

  public static FieldState<String> provideLocalizedString(MasterpassProvider module,
      ContextResources contextResources) {
    // A null result from cardNameValidation throws here, so consumers never see null.
    return Preconditions.checkNotNullFromProvides(module.cardNameValidation(contextResources));
  }

  @Override
  public FieldState<String> get() {
    return provideLocalizedString(module, provider.get());
  }
}
