/*
 * Builds a TokenErrorHandler from a MutableContent<String> via
 * BankAccountModule.provideVerifyTokenController, resolving the content from its provider on each
 * get(). AccountStatusFactory yields the same MutableContent<String> type from this module, and
 * AccountInfoFactory consumes the TokenErrorHandler type produced here.
 */
package app.bankaccount;

import app.personalinfo.TokenErrorHandler;
import datasource.MutableContent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountListFactory implements Factory<TokenErrorHandler> {
  private final BankAccountModule module;
  private final Provider<MutableContent<String>> provider;

  public AccountListFactory(BankAccountModule module,
      Provider<MutableContent<String>> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AccountListFactory create(BankAccountModule module,
      Provider<MutableContent<String>> provider) {
    return new AccountListFactory(module, provider);
  }

  public static TokenErrorHandler newInstance(BankAccountModule instance,
      MutableContent<String> source) {
    // A null handler from the module makes checkNotNullFromProvides throw rather than return.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyTokenController(source));
  }

  @Override
  public TokenErrorHandler get() {
    return newInstance(module, provider.get());
  }
}
