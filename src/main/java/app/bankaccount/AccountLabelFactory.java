/*
 * Produces a String by passing a Boolean from its provider to
 * BankAccountModule.provideVerifyToken, and get() recomputes it on every call.
 */
package app.bankaccount;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountLabelFactory implements Factory<String> {
  private final BankAccountModule module;
  private final Provider<Boolean> provider;

  public AccountLabelFactory(BankAccountModule module, Provider<Boolean> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AccountLabelFactory create(BankAccountModule module,
      Provider<Boolean> provider) {
    return new AccountLabelFactory(module, provider);
  }

  public static String newInstance(BankAccountModule instance, boolean source) {
    return instance.provideVerifyToken(source);
  }

  @Override
  public String get() {
    // The Boolean is unboxed to the primitive parameter here, so a null from the provider throws
    // NullPointerException; the returned String itself is not null-checked.
    return newInstance(module, provider.get());
  }
}
