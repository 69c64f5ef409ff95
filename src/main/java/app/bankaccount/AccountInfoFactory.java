/*
 * Supplies ChangePrimaryBankAccountRuleHandler instances to dependency injection by asking
 * BankAccountModule.provideVerifyTokenRule for one, given a TokenErrorHandler. get() resolves the
 * handler from its provider on every call and delegates to newInstance, so no result is cached
 * here.
 */
package app.bankaccount;

import app.factory.session.ChangePrimaryBankAccountRuleHandler;
import app.personalinfo.TokenErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountInfoFactory implements Factory<ChangePrimaryBankAccountRuleHandler> {
  private final BankAccountModule module;
  private final Provider<TokenErrorHandler> provider;

  public AccountInfoFactory(BankAccountModule module, Provider<TokenErrorHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AccountInfoFactory create(BankAccountModule module,
      Provider<TokenErrorHandler> provider) {
    return new AccountInfoFactory(module, provider);
  }

  public static ChangePrimaryBankAccountRuleHandler newInstance(BankAccountModule instance,
      TokenErrorHandler source) {
    // checkNotNullFromProvides throws if the module method returns null, so a null rule handler
    // never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyTokenRule(source));
  }

  @Override
  public ChangePrimaryBankAccountRuleHandler get() {
    return newInstance(module, provider.get());
  }
}
