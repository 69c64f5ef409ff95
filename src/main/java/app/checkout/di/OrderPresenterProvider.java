package app.checkout.di;

import app.installment.CardSelectionViewModel;

import gz.d_2;

import o00.a_2;

/**
 * Builds a CreditCardColorViewModel from three dependencies. The field names do not follow their
 * types, so go by the type parameters when rewiring.
 */
public final class OrderPresenterProvider implements d_2<CreditCardColorViewModel> {
  private final a_2<CreditCardRepository> presenterProvider;

  private final a_2<CardInputViewModel> useCaseProvider;

  private final a_2<CardSelectionViewModel> repositoryProvider;

  public OrderPresenterProvider(a_2<CreditCardRepository> presenterProvider,
      a_2<CardInputViewModel> useCaseProvider,
      a_2<CardSelectionViewModel> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static OrderPresenterProvider create(a_2<CreditCardRepository> presenterProvider,
      a_2<CardInputViewModel> useCaseProvider,
      a_2<CardSelectionViewModel> repositoryProvider) {
    return new OrderPresenterProvider(presenterProvider,useCaseProvider,repositoryProvider);
  }

  public static CreditCardColorViewModel newInstance(CreditCardRepository presenter,
      CardInputViewModel useCase, CardSelectionViewModel repository) {
    return new CreditCardColorViewModel(presenter, useCase, repository);
  }

  @Override
  public CreditCardColorViewModel get() {
    return newInstance(presenterProvider.get(), useCaseProvider.get(), repositoryProvider.get());
  }
}
