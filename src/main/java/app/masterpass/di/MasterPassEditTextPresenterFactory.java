package app.masterpass.di;

import app.ContextResources;

import cardtek.masterpass.attributes.MasterPassEditText;

public final class MasterPassEditTextPresenterFactory implements gz.d_2<CreditCardNumberValidator> {
    private final o00.a_2<MasterPassEditText> editText;
    private final o00.a_2<ContextResources> contextResources;

    public MasterPassEditTextPresenterFactory(o00.a_2<MasterPassEditText> editTextProvider, o00.a_2<ContextResources> contextResourcesProvider) {
        this.editText = editTextProvider;
        this.contextResources = contextResourcesProvider;
    }

    @Override
    public CreditCardNumberValidator get() {
        // editText is handed over as the provider itself, without calling get(), while
        // contextResources is resolved now. Each get() yields a new validator.
        return newInstance(this.editText, this.contextResources.get());
    }

    public static MasterPassEditTextPresenterFactory create(o00.a_2<MasterPassEditText> editTextProvider, o00.a_2<ContextResources> contextResourcesProvider) {
        return new MasterPassEditTextPresenterFactory(editTextProvider, contextResourcesProvider);
    }

    /**
     * The first argument is a provider rather than a MasterPassEditText, so this factory does not
     * fetch the edit text.
     */
    public static CreditCardNumberValidator newInstance(o00.a_2<MasterPassEditText> provider, ContextResources contextResources) {
        return new CreditCardNumberValidator(provider, contextResources);
    }
}
