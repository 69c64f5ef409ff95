package card.payment.model;

import android.widget.CheckBox;

import app.masterpass3.MasterPassManager;
import app.provider.module.CardValidator;

import cardtek.masterpass.attributes.MasterPassEditText;

import gz.d_2;

import o00.a_2;

/**
 * The three view dependencies stay as providers, while MasterPassManager and CardValidator are
 * resolved once per get().
 */
public final class MasterPassFormFactory implements d_2<MasterPassCreditCardProvider> {

    /**
     * The card number and CVV providers have the same type, so swapping them still compiles. The
     * order must stay card number first, then CVV, in every call.
     */
    private final a_2<MasterPassEditText> cardNumberProvider;

    private final a_2<MasterPassEditText> cvvProvider;

    private final a_2<CheckBox> checkBoxProvider;

    private final a_2<MasterPassManager> formProvider;

    private final a_2<CardValidator> validatorProvider;

    public MasterPassFormFactory(a_2<MasterPassEditText> cardNumberProvider,
                                 a_2<MasterPassEditText> cvvProvider,
                                 a_2<CheckBox> checkBoxProvider,
                                 a_2<MasterPassManager> formProvider,
                                 a_2<CardValidator> validatorProvider) {
        this.cardNumberProvider = cardNumberProvider;
        this.cvvProvider = cvvProvider;
        this.checkBoxProvider = checkBoxProvider;
        this.formProvider = formProvider;
        this.validatorProvider = validatorProvider;
    }

    public static MasterPassFormFactory create(a_2<MasterPassEditText> cardNumberProvider,
                                               a_2<MasterPassEditText> cvvProvider,
                                               a_2<CheckBox> checkBoxProvider,
                                               a_2<MasterPassManager> formProvider,
                                               a_2<CardValidator> validatorProvider) {
        return new MasterPassFormFactory(cardNumberProvider, cvvProvider, checkBoxProvider, formProvider, validatorProvider);
    }

    /**
     * This call never resolves the edit texts or the checkbox. They are passed on as providers, so
     * the views are only fetched if the credit card provider asks for them later.
     */
    public static MasterPassCreditCardProvider newInstance(a_2<MasterPassEditText> cardNumberProvider, a_2<MasterPassEditText> cvvProvider, a_2<CheckBox> checkBoxProvider, MasterPassManager masterPassManager, CardValidator cardValidator) {
        return new MasterPassCreditCardProvider(cardNumberProvider, cvvProvider, checkBoxProvider, masterPassManager, cardValidator);
    }

    @Override
    public MasterPassCreditCardProvider get() {
        return newInstance(cardNumberProvider, cvvProvider, checkBoxProvider, formProvider.get(), validatorProvider.get());
    }
}
