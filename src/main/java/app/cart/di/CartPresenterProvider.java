package app.cart.di;

import app.NavigationManager;
import app.bankinfo.BankAccountRepository;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import gz.d_2;

import o00.a_2;

/**
 * Supplies DeleteBankAccountUseCase built from a DeleteBankAccountDataSource and a
 * BankAccountRepository. It then receives an InitUseCase as its request and a NavigationManager as
 * its dispatcher.
 */
public final class CartPresenterProvider implements d_2<DeleteBankAccountUseCase> {

    private final a_2<DeleteBankAccountDataSource> cartProvider;
    private final a_2<BankAccountRepository> serviceProvider;
    private final a_2<InitUseCase> repositoryProvider;
    private final a_2<NavigationManager> contextProvider;

    public CartPresenterProvider(
            a_2<DeleteBankAccountDataSource> cartProvider,
            a_2<BankAccountRepository> serviceProvider,
            a_2<InitUseCase> repositoryProvider,
            a_2<NavigationManager> contextProvider
    ) {
        this.cartProvider = cartProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static CartPresenterProvider create(
            a_2<DeleteBankAccountDataSource> cartProvider,
            a_2<BankAccountRepository> serviceProvider,
            a_2<InitUseCase> repositoryProvider,
            a_2<NavigationManager> contextProvider) {
        return new CartPresenterProvider(cartProvider, serviceProvider, repositoryProvider,
                contextProvider);
    }

    public static DeleteBankAccountUseCase newInstance(
            DeleteBankAccountDataSource controller, BankAccountRepository repository) {
        // The data source comes first and the repository second.
        return new DeleteBankAccountUseCase(controller, repository);
    }

    @Override
    public DeleteBankAccountUseCase get() {
        // Only the data source and repository reach the constructor. The request and dispatcher
        // are set afterwards, in that order, so the constructor cannot use them.
        DeleteBankAccountUseCase instance = newInstance(cartProvider.get(), serviceProvider.get());
        RequestResponseInjector.injectRequest(instance, repositoryProvider.get());
        RequestResponseInjector.injectDispatcher(instance, contextProvider.get());
        return instance;
    }
}
