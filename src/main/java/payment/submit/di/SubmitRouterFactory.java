/*
 * Produces a NewCreditCardValidator from a CreditCardColorViewModel. get() takes one view model
 * from the provider and passes it to newInstance, which calls the validator constructor. The
 * factory keeps no state beyond that provider.
 */
package payment.submit.di;

import app.checkout.di.CreditCardColorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitRouterFactory implements Factory<NewCreditCardValidator> {
    /**
     * Holds the CreditCardColorViewModel source even though it is named for a presenter. It is
     * read once per get().
     */
    private final Provider<CreditCardColorViewModel> presenterProvider;

    public SubmitRouterFactory(Provider<CreditCardColorViewModel> colorPresenterProvider) {
        this.presenterProvider = colorPresenterProvider;
    }

    public static SubmitRouterFactory create(Provider<CreditCardColorViewModel> colorPresenterProvider) {
        return new SubmitRouterFactory(colorPresenterProvider);
    }

    public static NewCreditCardValidator newInstance(CreditCardColorViewModel presenter) {
        return new NewCreditCardValidator(presenter);
    }

    @Override
    public NewCreditCardValidator get() {
        return newInstance(this.presenterProvider.get());
    }
}
