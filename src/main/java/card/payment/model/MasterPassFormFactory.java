/*
 * Builds a MasterPassCreditCardProvider from two MasterPassEditText fields, a CheckBox, a
 * MasterPassManager and a CardValidator. The edit texts and the check box are not resolved here:
 * their Provider objects are handed to the new object, which fetches those views each time it
 * calls get() on them. The manager and the validator are resolved once for each object built.
 */
package card.payment.model;

import android.widget.CheckBox;

import app.masterpass3.MasterPassManager;
import app.provider.module.CardValidator;

import cardtek.masterpass.attributes.MasterPassEditText;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterPassFormFactory implements Factory<MasterPassCreditCardProvider> {

    /**
     * cardNumberProvider and cvvProvider have the same type, Provider<MasterPassEditText>, so a
     * call that swaps them still compiles. Only their position, card number first, tells them
     * apart.
     */
    private final Provider<MasterPassEditText> cardNumberProvider;

    private final Provider<MasterPassEditText> cvvProvider;

    private final Provider<CheckBox> checkBoxProvider;

    private final Provider<MasterPassManager> formProvider;

    private final Provider<CardValidator> validatorProvider;

    public MasterPassFormFactory(Provider<MasterPassEditText> cardNumberProvider,
                                 Provider<MasterPassEditText> cvvProvider,
                                 Provider<CheckBox> checkBoxProvider,
                                 Provider<MasterPassManager> formProvider,
                                 Provider<CardValidator> validatorProvider) {
        this.cardNumberProvider = cardNumberProvider;
        this.cvvProvider = cvvProvider;
        this.checkBoxProvider = checkBoxProvider;
        this.formProvider = formProvider;
        this.validatorProvider = validatorProvider;
    }

    public static MasterPassFormFactory create(Provider<MasterPassEditText> cardNumberProvider,
                                               Provider<MasterPassEditText> cvvProvider,
                                               Provider<CheckBox> checkBoxProvider,
                                               Provider<MasterPassManager> formProvider,
                                               Provider<CardValidator> validatorProvider) {
        return new MasterPassFormFactory(cardNumberProvider, cvvProvider, checkBoxProvider, formProvider, validatorProvider);
    }

    /**
     * The three Provider parameters pass through unchanged; only the manager and the validator
     * arrive as ready instances.
     */
    public static MasterPassCreditCardProvider newInstance(Provider<MasterPassEditText> cardNumberProvider, Provider<MasterPassEditText> cvvProvider, Provider<CheckBox> checkBoxProvider, MasterPassManager masterPassManager, CardValidator cardValidator) {
        return new MasterPassCreditCardProvider(cardNumberProvider, cvvProvider, checkBoxProvider, masterPassManager, cardValidator);
    }

    /**
     * Each call resolves formProvider and validatorProvider once and returns a new instance.
     */
    @Override
    public MasterPassCreditCardProvider get() {
        return newInstance(cardNumberProvider, cvvProvider, checkBoxProvider, formProvider.get(), validatorProvider.get());
    }
}
