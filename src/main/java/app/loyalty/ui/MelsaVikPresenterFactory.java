/*
 * Resolves a CardRepository for injection. get() pulls a CreditCardForm and passes it, with the
 * stored MelsaVikProvider, to the static providePresenter, which calls provideBillingRepository
 * and null-checks the result.
 */
package app.loyalty.ui;

import app.checkout.di.CardRepository;
import app.di.loyalty.CreditCardForm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the CardRepository that MelsaVikProvider.provideBillingRepository builds from a
 * CreditCardForm. The form is requested on every get(), while the MelsaVikProvider instance
 * is fixed at construction.
 */
public final class MelsaVikPresenterFactory implements Factory<CardRepository> {
  private final MelsaVikProvider melsaVikProvider;

  private final Provider<CreditCardForm> creditCardFormProvider;

  public MelsaVikPresenterFactory(MelsaVikProvider melsaVikProvider,
      Provider<CreditCardForm> creditCardFormProvider) {
    this.melsaVikProvider = melsaVikProvider;
    this.creditCardFormProvider = creditCardFormProvider;
  }

  public static MelsaVikPresenterFactory create(MelsaVikProvider melsaVikProvider,
      Provider<CreditCardForm> creditCardFormProvider) {
    return new MelsaVikPresenterFactory(melsaVikProvider, creditCardFormProvider);
  }

  public static CardRepository providePresenter(MelsaVikProvider melsaVikProvider,
      CreditCardForm creditCardForm) {
    // checkNotNullFromProvides throws NullPointerException when provideBillingRepository returns
    // null, so a missing repository fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(melsaVikProvider.provideBillingRepository(creditCardForm));
  }

  @Override
  public CardRepository get() {
    // No result is kept here, so each call asks provideBillingRepository again.
    return providePresenter(melsaVikProvider, creditCardFormProvider.get());
  }
}
