/*
 * Produces a ContentStream of String by calling
 * BankAccountListFactory2.createNetworkErrorMessages. Its inputs are the fetch, delete and
 * change-primary use-case controllers and a Function1 from Throwable to String. get() resolves the
 * four Providers in that order at call time and passes them, with the held module, to the static
 * provide. The stream has the same type as ToastMessageFactory's output, so the compiler cannot
 * tell the two apart where they are passed on, such as into BankAccountListViewModelFactory.
 */
package app.bankinfo.viewmodel;

import app.cart.di.DeleteBankAccountRequest;
import app.factory.session.ChangePrimaryBankAccountRequest;
import kotlin.jvm.functions.Function1;
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse;
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse;
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse;
import datasource.ContentStream;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Unit;

public final class ErrorMessageFactory implements Factory<ContentStream<String>> {
    /**
     * Shared by every get(); the module is not re-created per call.
     */
    private final BankAccountListFactory2 module;

    /**
     * This factory takes the fetch controller as well as the delete and change-primary ones,
     * whereas ToastMessageFactory takes only the latter two.
     */
    private final Provider<UseCaseController<Unit, GetBankAccountsResponse>> getAccountsUseCase;

    private final Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase;

    private final Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase;

    /**
     * Same type as the product of ErrorHandlerFactory, Function1<Throwable, String>.
     */
    private final Provider<Function1<Throwable, String>> errorMapper;

    public ErrorMessageFactory(BankAccountListFactory2 module,
            Provider<UseCaseController<Unit, GetBankAccountsResponse>> getAccountsUseCase,
            Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase,
            Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase,
            Provider<Function1<Throwable, String>> errorMapper) {
        this.module = module;
        this.getAccountsUseCase = getAccountsUseCase;
        this.deleteUseCase = deleteUseCase;
        this.changePrimaryUseCase = changePrimaryUseCase;
        this.errorMapper = errorMapper;
    }

    public static ErrorMessageFactory create(BankAccountListFactory2 module,
            Provider<UseCaseController<Unit, GetBankAccountsResponse>> getAccountsUseCase,
            Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase,
            Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase,
            Provider<Function1<Throwable, String>> errorMapper) {
        return new ErrorMessageFactory(module, getAccountsUseCase, deleteUseCase, changePrimaryUseCase, errorMapper);
    }

    public static ContentStream<String> provide(BankAccountListFactory2 module,
            UseCaseController<Unit, GetBankAccountsResponse> getAccountsUseCase,
            UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse> deleteUseCase,
            UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse> changePrimaryUseCase,
            Function1<Throwable, String> errorMapper) {
        // A null from createNetworkErrorMessages throws NullPointerException here, so get() never
        // returns null.
        return Preconditions.checkNotNullFromProvides(module.createNetworkErrorMessages(getAccountsUseCase, deleteUseCase, changePrimaryUseCase, errorMapper));
    }

    @Override
    public ContentStream<String> get() {
        // errorMapper is resolved last. If ErrorHandlerFactory stands behind that Provider, each
        // call asks the module for the mapper again.
        return provide(module, getAccountsUseCase.get(), deleteUseCase.get(), changePrimaryUseCase.get(), errorMapper.get());
    }
}
