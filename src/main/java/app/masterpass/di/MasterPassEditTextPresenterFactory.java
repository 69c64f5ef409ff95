/*
 * Supplies a CreditCardNumberValidator as a Dagger Factory, built from a provider of
 * MasterPassEditText and a resolved ContextResources.
 */
package app.masterpass.di;

import app.ContextResources;

import cardtek.masterpass.attributes.MasterPassEditText;

public final class MasterPassEditTextPresenterFactory implements dagger.internal.Factory<CreditCardNumberValidator> {
    private final javax.inject.Provider<MasterPassEditText> editText;
    private final javax.inject.Provider<ContextResources> contextResources;

    public MasterPassEditTextPresenterFactory(javax.inject.Provider<MasterPassEditText> editTextProvider, javax.inject.Provider<ContextResources> contextResourcesProvider) {
        this.editText = editTextProvider;
        this.contextResources = contextResourcesProvider;
    }

    @Override
    public CreditCardNumberValidator get() {
        // ContextResources is resolved on each get(), but the edit text provider is handed over
        // unresolved, so the validator gets an edit text only when it calls that provider itself.
        return newInstance(this.editText, this.contextResources.get());
    }

    public static MasterPassEditTextPresenterFactory create(javax.inject.Provider<MasterPassEditText> editTextProvider, javax.inject.Provider<ContextResources> contextResourcesProvider) {
        return new MasterPassEditTextPresenterFactory(editTextProvider, contextResourcesProvider);
    }

    /**
     * The provider comes first and ContextResources second, matching the order of the
     * CreditCardNumberValidator constructor.
     */
    public static CreditCardNumberValidator newInstance(javax.inject.Provider<MasterPassEditText> provider, ContextResources contextResources) {
        return new CreditCardNumberValidator(provider, contextResources);
    }
}
