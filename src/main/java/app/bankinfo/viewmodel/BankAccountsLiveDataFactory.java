/*
 * get() resolves the four Providers in the order fetch, delete, change-primary, loader. It passes
 * them with the held module to the static provide, which delegates to createAccountList. The
 * loader has the type BankAccountLoaderFactory produces, and the returned LiveData is the accounts
 * input BankAccountItemsFactory takes. The same three controller types also feed
 * LoadingFlagFactory and ErrorMessageFactory, and two of them feed ToastMessageFactory. Whether
 * these factories share controller instances depends on how those Providers are scoped.
 */
package app.bankinfo.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.bankaccount.BankAccountUseCaseProvider;
import app.bankinfo.BankAccount;
import app.cart.di.DeleteBankAccountRequest;
import app.factory.session.ChangePrimaryBankAccountRequest;
import kotlin.jvm.functions.Function1;
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse;
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse;
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

import java.util.List;

/**
 * Supplies the LiveData of bank accounts. The module builds it from the fetch, delete and
 * change-primary use-case controllers plus the Function1 loader.
 */
public final class BankAccountsLiveDataFactory implements Factory<LiveData<List<BankAccount>>> {
  /**
   * Used directly, never through a Provider; the same module object serves every get() call.
   */
  private final BankAccountListFactory2 module;

  /**
   * Unit as the request type means a call to this controller carries no request data of its own.
   */
  private final Provider<UseCaseController<Unit, GetBankAccountsResponse>> getAccountsUseCase;

  private final Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase;

  private final Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase;

  /**
   * Resolved on each get(), so createAccountList receives whatever Function1 this Provider returns
   * at that moment.
   */
  private final Provider<Function1<MutableLiveData<List<BankAccount>>, Observer<BankAccountUseCaseProvider>>> loader;

  /**
   * Only stores references. None of the Providers is called here, so building the factory triggers
   * no use-case or module work.
   */
  public BankAccountsLiveDataFactory(BankAccountListFactory2 module,
                                     Provider<UseCaseController<Unit, GetBankAccountsResponse>> getAccountsUseCase,
                                     Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase,
                                     Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase,
                                     Provider<Function1<MutableLiveData<List<BankAccount>>, Observer<BankAccountUseCaseProvider>>> loader) {
    this.module = module;
    this.getAccountsUseCase = getAccountsUseCase;
    this.deleteUseCase = deleteUseCase;
    this.changePrimaryUseCase = changePrimaryUseCase;
    this.loader = loader;
  }

  public static BankAccountsLiveDataFactory create(BankAccountListFactory2 module,
                                                   Provider<UseCaseController<Unit, GetBankAccountsResponse>> getAccountsUseCase,
                                                   Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase,
                                                   Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase,
                                                   Provider<Function1<MutableLiveData<List<BankAccount>>, Observer<BankAccountUseCaseProvider>>> loader) {
    return new BankAccountsLiveDataFactory(module, getAccountsUseCase, deleteUseCase, changePrimaryUseCase, loader);
  }

  /**
   * The three controllers have different type parameters, so a wrong argument order fails to
   * compile. The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LiveData<List<BankAccount>> provide(BankAccountListFactory2 module,
                                                    UseCaseController<Unit, GetBankAccountsResponse> getAccountsUseCase,
                                                    UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse> deleteUseCase,
                                                    UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse> changePrimaryUseCase,
                                                    Function1<MutableLiveData<List<BankAccount>>, Observer<BankAccountUseCaseProvider>> loader) {
    return Preconditions.checkNotNullFromProvides(module.createAccountList(getAccountsUseCase, deleteUseCase, changePrimaryUseCase, loader));
  }

  @Override
  public LiveData<List<BankAccount>> get() {
    // A null result from createAccountList makes provide throw NullPointerException, so callers of
    // get() never receive null.
    return provide(module, getAccountsUseCase.get(), deleteUseCase.get(), changePrimaryUseCase.get(), loader.get());
  }
}
