/*
 * Produces a LiveData<Boolean> by passing the fetch, delete and change-primary use-case
 * controllers to BankAccountListFactory2.createProgressStatus. get() resolves the three Providers
 * in that order and hands them, with the held module, to the static provide, which null-checks the
 * module's result. The result has the LiveData<Boolean> type that BankAccountListViewModelFactory
 * takes as its second argument.
 */
package app.bankinfo.viewmodel;

import androidx.lifecycle.LiveData;
import app.cart.di.DeleteBankAccountRequest;
import app.factory.session.ChangePrimaryBankAccountRequest;
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse;
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse;
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

public final class LoadingFlagFactory implements Factory<LiveData<Boolean>> {
    /**
     * One module object per factory, reused across calls; only the controllers come from
     * Providers.
     */
    private final BankAccountListFactory2 module;

    private final Provider<UseCaseController<Unit, GetBankAccountsResponse>> getAccountsUseCase;

    private final Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase;

    private final Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase;

    public LoadingFlagFactory(BankAccountListFactory2 module,
            Provider<UseCaseController<Unit, GetBankAccountsResponse>> getAccountsUseCase,
            Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase,
            Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase) {
        this.module = module;
        this.getAccountsUseCase = getAccountsUseCase;
        this.deleteUseCase = deleteUseCase;
        this.changePrimaryUseCase = changePrimaryUseCase;
    }

    public static LoadingFlagFactory create(BankAccountListFactory2 module,
            Provider<UseCaseController<Unit, GetBankAccountsResponse>> getAccountsUseCase,
            Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase,
            Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase) {
        return new LoadingFlagFactory(module, getAccountsUseCase, deleteUseCase, changePrimaryUseCase);
    }

    /**
     * Unlike ErrorMessageFactory and BankAccountsLiveDataFactory, this takes no error mapper and
     * no loader; as far as this call shows, the Boolean comes from the controllers alone.
     */
    public static LiveData<Boolean> provide(BankAccountListFactory2 module,
            UseCaseController<Unit, GetBankAccountsResponse> getAccountsUseCase,
            UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse> deleteUseCase,
            UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse> changePrimaryUseCase) {
        // Preconditions.checkNotNullFromProvides throws NullPointerException if
        // createProgressStatus returns null.
        return Preconditions.checkNotNullFromProvides(module.createProgressStatus(getAccountsUseCase, deleteUseCase, changePrimaryUseCase));
    }

    @Override
    public LiveData<Boolean> get() {
        // The three Providers are called again on every get(), so depending on their scoping, each
        // call may pass the module different controller instances.
        return provide(module, getAccountsUseCase.get(), deleteUseCase.get(), changePrimaryUseCase.get());
    }
}
