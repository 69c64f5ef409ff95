/*
 * Obtains a MutableContent<String> from BankAccountModule.provideVerifyTokenErrorObservable with
 * no other inputs, and each get() call invokes the module method again.
 */
package app.bankaccount;

import datasource.MutableContent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountStatusFactory implements Factory<MutableContent<String>> {
  private final BankAccountModule module;

  public AccountStatusFactory(BankAccountModule module) {
    this.module = module;
  }

  public static AccountStatusFactory create(BankAccountModule module) {
    return new AccountStatusFactory(module);
  }

  public static MutableContent<String> newInstance(BankAccountModule instance) {
    // A null from the module method causes checkNotNullFromProvides to throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyTokenErrorObservable());
  }

  @Override
  public MutableContent<String> get() {
    return newInstance(module);
  }
}
