/*
 * Supplies InstallmentListMapper objects, which need no dependencies, creating a new one per get()
 * from one shared factory.
 */
package app.wallet;

import dagger.internal.Factory;

public final class WalletServiceFactory implements Factory<InstallmentListMapper> {
  @Override
  public InstallmentListMapper get() {
    return newInstance();
  }

  public static WalletServiceFactory create() {
    return Holder.INSTANCE;
  }

  public static InstallmentListMapper newInstance() {
    return new InstallmentListMapper();
  }

  /**
   * Holder is initialized on the first create() call, and after that create() returns that same
   * factory.
   */
  private static final class Holder {
    private static final WalletServiceFactory INSTANCE = new WalletServiceFactory();
  }
}
