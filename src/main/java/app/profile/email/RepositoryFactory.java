/*
 * Builds the ChangeEmailRule by handing a TokenErrorHandler to
 * ChangeEmailModule.provideVerifyTokenRule. The handler comes from repositoryProvider, whose type
 * EmailRepositoryFactory produces, and that factory in turn needs the MutableContent<String> from
 * StringLiveDataFactory.
 */
package app.profile.email;

import app.changeemail.ChangeEmailRule;
import app.personalinfo.TokenErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ChangeEmailRule> {
  private final ChangeEmailModule module;

  private final Provider<TokenErrorHandler> repositoryProvider;

  public RepositoryFactory(ChangeEmailModule module,
      Provider<TokenErrorHandler> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryFactory create(ChangeEmailModule module,
      Provider<TokenErrorHandler> repositoryProvider) {
    return new RepositoryFactory(module, repositoryProvider);
  }

  public static ChangeEmailRule proxyRepository(ChangeEmailModule instance,
      TokenErrorHandler repository) {
    // Throws a NullPointerException if provideVerifyTokenRule returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyTokenRule(repository));
  }

  @Override
  public ChangeEmailRule get() {
    // On each get(), the handler is fetched before the module is called.
    return proxyRepository(module, repositoryProvider.get());
  }
}
