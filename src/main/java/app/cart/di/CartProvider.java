/*
 * Dagger factory for DeleteBankAccountDataSource: each get() asks the stored provider for a
 * BankAccountApi and passes it to the data source's constructor through the static newInstance.
 */
package app.cart.di;

import app.bankaccount.BankAccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartProvider implements Factory<DeleteBankAccountDataSource> {

    private final Provider<BankAccountApi> repositoryProvider;

    public CartProvider(Provider<BankAccountApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CartProvider create(Provider<BankAccountApi> repositoryProvider) {
        return new CartProvider(repositoryProvider);
    }

    public static DeleteBankAccountDataSource newInstance(BankAccountApi repository) {
        return new DeleteBankAccountDataSource(repository);
    }

    /**
     * There is no caching, so every call yields another data source object.
     */
    @Override
    public DeleteBankAccountDataSource get() {
        return newInstance(repositoryProvider.get());
    }
}
