/*
 * Produces a ContentStream<String> by passing only the delete and change-primary use-case
 * controllers to BankAccountListFactory2.createNetworkResultMessages. get() resolves both
 * Providers, delete first, and passes them with the held module to the static provide, which
 * null-checks the result. Its output type matches ErrorMessageFactory's, but it takes neither the
 * fetch controller nor an error mapper.
 */
package app.bankinfo.viewmodel;

import app.cart.di.DeleteBankAccountRequest;
import app.factory.session.ChangePrimaryBankAccountRequest;
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse;
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse;
import datasource.ContentStream;
import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToastMessageFactory implements Factory<ContentStream<String>> {
    /**
     * Held directly, so every get() call asks the same module object.
     */
    private final BankAccountListFactory2 module;

    private final Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase;

    private final Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase;

    public ToastMessageFactory(BankAccountListFactory2 module,
            Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase,
            Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase) {
        this.module = module;
        this.deleteUseCase = deleteUseCase;
        this.changePrimaryUseCase = changePrimaryUseCase;
    }

    public static ToastMessageFactory create(BankAccountListFactory2 module,
            Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase,
            Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase) {
        return new ToastMessageFactory(module, deleteUseCase, changePrimaryUseCase);
    }

    public static ContentStream<String> provide(BankAccountListFactory2 module,
            UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse> deleteUseCase,
            UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse> changePrimaryUseCase) {
        // A null from createNetworkResultMessages throws NullPointerException, so a ContentStream
        // always comes back.
        return Preconditions.checkNotNullFromProvides(module.createNetworkResultMessages(deleteUseCase, changePrimaryUseCase));
    }

    @Override
    public ContentStream<String> get() {
        // Both controllers are looked up anew per call. If their Providers are scoped, this
        // factory, ErrorMessageFactory and LoadingFlagFactory receive the same controller objects.
        return provide(module, deleteUseCase.get(), changePrimaryUseCase.get());
    }
}
