/*
 * Supplies a Function1 that maps a MutableLiveData of BankAccount lists to an Observer of
 * BankAccountUseCaseProvider, obtained from
 * BankAccountListFactory2.createAccountsObserverProvider. get() asks the module again every time
 * and returns what it gives, after a null check that throws NullPointerException on null. This
 * type is the loader argument BankAccountsLiveDataFactory takes.
 */
package app.bankinfo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.bankaccount.BankAccountUseCaseProvider;
import app.bankinfo.BankAccount;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BankAccountLoaderFactory implements Factory<Function1<MutableLiveData<List<BankAccount>>, Observer<BankAccountUseCaseProvider>>> {
  private final BankAccountListFactory2 module;

  public BankAccountLoaderFactory(BankAccountListFactory2 module) {
    this.module = module;
  }

  public static BankAccountLoaderFactory create(BankAccountListFactory2 module) {
    return new BankAccountLoaderFactory(module);
  }

  public static Function1<MutableLiveData<List<BankAccount>>, Observer<BankAccountUseCaseProvider>> provide(BankAccountListFactory2 module) {
    return Preconditions.checkNotNullFromProvides(module.createAccountsObserverProvider());
  }

  @Override
  public Function1<MutableLiveData<List<BankAccount>>, Observer<BankAccountUseCaseProvider>> get() {
    return provide(module);
  }
}
