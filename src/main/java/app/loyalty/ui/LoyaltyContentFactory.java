/*
 * Supplies a UseCaseController whose input is kotlin Unit and whose output is
 * LoyaltyAgreementContentResponse, built by LoyaltyAgreementProvider.fetchAgreement from a
 * LoyaltyAgreementUseCase. The LoyaltyAgreementProvider is fixed at construction, while the use
 * case is requested from its Provider on every get(). get() then forwards both to the static
 * provideLoyaltyContent.
 */
package app.loyalty.ui;

import datasource.UseCaseController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import loyalty.agreement.LoyaltyAgreementUseCase;
import javax.inject.Provider;
import kotlin.Unit;

import com.v2.payment.loyalty.repository.agreement.LoyaltyAgreementContentResponse;

public final class LoyaltyContentFactory implements Factory<UseCaseController<Unit, LoyaltyAgreementContentResponse>> {
  /**
   * Stored directly, so the same provider object serves all calls.
   */
  private final LoyaltyAgreementProvider loyaltyAgreementProvider;

  private final Provider<LoyaltyAgreementUseCase> loyaltyAgreementUseCaseProvider;

  public LoyaltyContentFactory(LoyaltyAgreementProvider loyaltyAgreementProvider,
      Provider<LoyaltyAgreementUseCase> loyaltyAgreementUseCaseProvider) {
    this.loyaltyAgreementProvider = loyaltyAgreementProvider;
    this.loyaltyAgreementUseCaseProvider = loyaltyAgreementUseCaseProvider;
  }

  public static LoyaltyContentFactory create(LoyaltyAgreementProvider loyaltyAgreementProvider,
      Provider<LoyaltyAgreementUseCase> loyaltyAgreementUseCaseProvider) {
    return new LoyaltyContentFactory(loyaltyAgreementProvider, loyaltyAgreementUseCaseProvider);
  }

  public static UseCaseController<Unit, LoyaltyAgreementContentResponse> provideLoyaltyContent(
      LoyaltyAgreementProvider loyaltyAgreementProvider, LoyaltyAgreementUseCase loyaltyAgreementUseCase) {
    // A null from fetchAgreement makes checkNotNullFromProvides throw NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(loyaltyAgreementProvider.fetchAgreement(loyaltyAgreementUseCase));
  }

  @Override
  public UseCaseController<Unit, LoyaltyAgreementContentResponse> get() {
    // Nothing is cached, so each call asks for a use case and runs fetchAgreement again.
    return provideLoyaltyContent(loyaltyAgreementProvider, loyaltyAgreementUseCaseProvider.get());
  }
}
