/*
 * Exposes BankAccountModule.isLoggedIn as an injectable Boolean, re-reading it on every get().
 */
package app.bankaccount;

import dagger.internal.Factory;

public final class PrimaryFlagFactory implements Factory<Boolean> {
  private final BankAccountModule module;

  public PrimaryFlagFactory(BankAccountModule module) {
    this.module = module;
  }

  public static PrimaryFlagFactory create(BankAccountModule module) {
    return new PrimaryFlagFactory(module);
  }

  public static boolean newInstance(BankAccountModule instance) {
    return instance.isLoggedIn();
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed here to satisfy Factory<Boolean>.
    return newInstance(module);
  }
}
