/*
 * Builds a BankAccountCellFactory from six dependencies: a DeleteModeController, ContextResources,
 * a BankAccountCellModelCreator, the delete and change-primary use-case controllers, and a
 * ChangePrimaryBankAccountRuleHandler. The constructor and create only store six Providers. get()
 * resolves all six in constructor order and hands them to the static provide, which calls the
 * BankAccountCellFactory constructor in the same order. Unlike the module-backed factories in this
 * package, no module is involved.
 */
package app.bankinfo.viewmodel;

import app.ContextResources;
import app.cart.di.DeleteBankAccountRequest;
import app.factory.session.ChangePrimaryBankAccountRequest;
import app.factory.session.ChangePrimaryBankAccountRuleHandler;
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse;
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BankAccountListFactory implements Factory<BankAccountCellFactory> {
    private final Provider<DeleteModeController> view;

    private final Provider<ContextResources> scheduler;

    /**
     * Same type as the product of ResponseProviderFactory.
     */
    private final Provider<BankAccountCellModel.BankAccountCellModelCreator> adapter;

    /**
     * This controller and changePrimaryUseCase differ only in their request and response type
     * parameters, so swapping them in a call fails to compile.
     */
    private final Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase;

    private final Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase;

    private final Provider<ChangePrimaryBankAccountRuleHandler> resultHandler;

    public BankAccountListFactory(Provider<DeleteModeController> view,
            Provider<ContextResources> scheduler,
            Provider<BankAccountCellModel.BankAccountCellModelCreator> adapter,
            Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase,
            Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase,
            Provider<ChangePrimaryBankAccountRuleHandler> resultHandler) {
        this.view = view;
        this.scheduler = scheduler;
        this.adapter = adapter;
        this.deleteUseCase = deleteUseCase;
        this.changePrimaryUseCase = changePrimaryUseCase;
        this.resultHandler = resultHandler;
    }

    public static BankAccountListFactory create(Provider<DeleteModeController> view,
            Provider<ContextResources> scheduler,
            Provider<BankAccountCellModel.BankAccountCellModelCreator> adapter,
            Provider<UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>> deleteUseCase,
            Provider<UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>> changePrimaryUseCase,
            Provider<ChangePrimaryBankAccountRuleHandler> resultHandler) {
        return new BankAccountListFactory(view, scheduler, adapter, deleteUseCase, changePrimaryUseCase, resultHandler);
    }

    /**
     * Callable without a factory when all six values are already built. The six parameters all
     * have distinct types, so an argument in the wrong position is caught at compile time.
     */
    public static BankAccountCellFactory provide(DeleteModeController view,
            ContextResources scheduler,
            BankAccountCellModel.BankAccountCellModelCreator adapter,
            UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse> deleteUseCase,
            UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse> changePrimaryUseCase,
            ChangePrimaryBankAccountRuleHandler resultHandler) {
        return new BankAccountCellFactory(view, scheduler, adapter, deleteUseCase, changePrimaryUseCase, resultHandler);
    }

    @Override
    public BankAccountCellFactory get() {
        // Each call resolves every provider again and builds a new BankAccountCellFactory from
        // whatever those providers return at that moment.
        return provide(view.get(), scheduler.get(), adapter.get(), deleteUseCase.get(), changePrimaryUseCase.get(), resultHandler.get());
    }
}
