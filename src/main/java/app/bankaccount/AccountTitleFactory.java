/*
 * Yields a String from BankAccountModule.provideCategory, given the BankAccountListFragment
 * resolved from its provider. get() resolves the fragment each time and passes it straight through
 * newInstance.
 */
package app.bankaccount;

import com.v2.ui.profile.bankinfo.list.view.BankAccountListFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountTitleFactory implements Factory<String> {
  private final BankAccountModule module;
  /**
   * Provider of the fragment handed to provideCategory; it is resolved only when get() runs, not
   * at construction.
   */
  private final Provider<BankAccountListFragment> fragment;

  public AccountTitleFactory(BankAccountModule module,
      Provider<BankAccountListFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  public static AccountTitleFactory create(BankAccountModule module,
      Provider<BankAccountListFragment> fragment) {
    return new AccountTitleFactory(module, fragment);
  }

  /**
   * No null check: a null from provideCategory is returned unchanged.
   */
  public static String newInstance(BankAccountModule instance, BankAccountListFragment fragment) {
    return instance.provideCategory(fragment);
  }

  @Override
  public String get() {
    return newInstance(module, fragment.get());
  }
}
