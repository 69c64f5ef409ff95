/*
 * Dagger factory for DeleteBankAccountUseCase, which get() builds in two steps. The constructor
 * takes a DeleteBankAccountDataSource and a BankAccountRepository. RequestResponseInjector then
 * sets an InitUseCase and after that a NavigationManager on the new instance before it is
 * returned.
 */
package app.cart.di;

import app.NavigationManager;
import app.bankinfo.BankAccountRepository;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenterProvider implements Factory<DeleteBankAccountUseCase> {

    private final Provider<DeleteBankAccountDataSource> cartProvider;
    private final Provider<BankAccountRepository> serviceProvider;
    /**
     * Supplies the value passed to injectRequest, not to the constructor.
     */
    private final Provider<InitUseCase> repositoryProvider;
    private final Provider<NavigationManager> contextProvider;

    public CartPresenterProvider(
            Provider<DeleteBankAccountDataSource> cartProvider,
            Provider<BankAccountRepository> serviceProvider,
            Provider<InitUseCase> repositoryProvider,
            Provider<NavigationManager> contextProvider
    ) {
        this.cartProvider = cartProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static CartPresenterProvider create(
            Provider<DeleteBankAccountDataSource> cartProvider,
            Provider<BankAccountRepository> serviceProvider,
            Provider<InitUseCase> repositoryProvider,
            Provider<NavigationManager> contextProvider) {
        return new CartPresenterProvider(cartProvider, serviceProvider, repositoryProvider,
                contextProvider);
    }

    /**
     * Covers only the constructor step, so a caller using it directly gets an instance that still
     * lacks the InitUseCase and NavigationManager that get() injects.
     */
    public static DeleteBankAccountUseCase newInstance(
            DeleteBankAccountDataSource controller, BankAccountRepository repository) {
        return new DeleteBankAccountUseCase(controller, repository);
    }

    @Override
    public DeleteBankAccountUseCase get() {
        // Member injection must follow construction because it needs the instance; if either
        // inject call throws, the half-built instance is dropped and the exception propagates.
        DeleteBankAccountUseCase instance = newInstance(cartProvider.get(), serviceProvider.get());
        RequestResponseInjector.injectRequest(instance, repositoryProvider.get());
        RequestResponseInjector.injectDispatcher(instance, contextProvider.get());
        return instance;
    }
}
