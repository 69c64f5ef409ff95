/*
 * Builds a CreditCardColorViewModel from a CreditCardRepository, a CardInputViewModel and a
 * CardSelectionViewModel, each fetched from its provider on every get call. The first two inputs
 * are the types that OrderPresenterFactory and PaymentUseCaseFactory supply, so a get here can
 * start construction of those objects, depending on how the providers are bound.
 */
package app.checkout.di;

import app.installment.CardSelectionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterProvider implements Factory<CreditCardColorViewModel> {
  private final Provider<CreditCardRepository> presenterProvider;

  private final Provider<CardInputViewModel> useCaseProvider;

  private final Provider<CardSelectionViewModel> repositoryProvider;

  public OrderPresenterProvider(Provider<CreditCardRepository> presenterProvider,
      Provider<CardInputViewModel> useCaseProvider,
      Provider<CardSelectionViewModel> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static OrderPresenterProvider create(Provider<CreditCardRepository> presenterProvider,
      Provider<CardInputViewModel> useCaseProvider,
      Provider<CardSelectionViewModel> repositoryProvider) {
    return new OrderPresenterProvider(presenterProvider,useCaseProvider,repositoryProvider);
  }

  public static CreditCardColorViewModel newInstance(CreditCardRepository presenter,
      CardInputViewModel useCase, CardSelectionViewModel repository) {
    return new CreditCardColorViewModel(presenter, useCase, repository);
  }

  @Override
  public CreditCardColorViewModel get() {
    // Arguments go to the constructor in the same order as the provider fields: repository, card
    // input view model, then selection view model.
    return newInstance(presenterProvider.get(), useCaseProvider.get(), repositoryProvider.get());
  }
}
