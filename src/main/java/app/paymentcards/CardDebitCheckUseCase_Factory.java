/*
 * Builds a CreditCardInputHandler from a CardValidator and a use-case controller that maps
 * CheckDebitCardUseCaseParams to CheckDebitCardUseCaseResponse. The handler it returns is the
 * input type that CardRepository_Factory passes on to CacheModule.
 */
package app.paymentcards;

import app.provider.module.CardValidator;
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardUseCaseResponse;
import datasource.UseCaseController;
import savedcards.CheckDebitCardUseCaseParams;

import dagger.internal.Factory;

public final class CardDebitCheckUseCase_Factory implements Factory<CreditCardInputHandler> {
  /**
   * Provider of the debit-check controller; its generic types have to line up with newInstance and
   * the handler constructor, so changing one means changing the others.
   */
  private final javax.inject.Provider<UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>> useCase;

  private final javax.inject.Provider<CardValidator> sessionProvider;

  public CardDebitCheckUseCase_Factory(
      javax.inject.Provider<UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>> useCase,
      javax.inject.Provider<CardValidator> sessionProvider) {
    this.useCase = useCase;
    this.sessionProvider = sessionProvider;
  }

  public static CardDebitCheckUseCase_Factory create(
      javax.inject.Provider<UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>> useCase,
      javax.inject.Provider<CardValidator> sessionProvider) {
    return new CardDebitCheckUseCase_Factory(useCase, sessionProvider);
  }

  public static CreditCardInputHandler newInstance(
      UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse> useCase,
      CardValidator sessionProvider) {
    return new CreditCardInputHandler(useCase, sessionProvider);
  }

  @Override
  public CreditCardInputHandler get() {
    // Both providers are queried on every call, in argument order.
    return newInstance(useCase.get(), sessionProvider.get());
  }
}
