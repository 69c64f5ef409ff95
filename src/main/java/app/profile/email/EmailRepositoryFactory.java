/*
 * Builds a TokenErrorHandler from a MutableContent<String> through
 * provideVerifyTokenRuleController. StringLiveDataFactory produces that MutableContent<String>
 * type, and RepositoryFactory takes a Provider<TokenErrorHandler>, so these three factories can be
 * linked in that order.
 */
package app.profile.email;

import app.personalinfo.TokenErrorHandler;
import datasource.MutableContent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmailRepositoryFactory implements Factory<TokenErrorHandler> {
  private final ChangeEmailModule module;

  private final Provider<MutableContent<String>> stringProvider;

  public EmailRepositoryFactory(ChangeEmailModule module,
      Provider<MutableContent<String>> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  public static EmailRepositoryFactory create(ChangeEmailModule module,
      Provider<MutableContent<String>> stringProvider) {
    return new EmailRepositoryFactory(module, stringProvider);
  }

  public static TokenErrorHandler proxyEmailRepository(ChangeEmailModule instance,
      MutableContent<String> liveData) {
    // A null handler from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyTokenRuleController(liveData));
  }

  @Override
  public TokenErrorHandler get() {
    // The MutableContent is read from stringProvider on every call, before the module is asked.
    return proxyEmailRepository(module, stringProvider.get());
  }
}
