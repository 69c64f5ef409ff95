/*
 * Supplies a SecurityCodeInputHelper as a Dagger Factory, built from a provider of
 * MasterPassEditText rather than from an edit text.
 */
package app.masterpass.di;

import cardtek.masterpass.attributes.MasterPassEditText;

public final class HelperFactory implements dagger.internal.Factory<SecurityCodeInputHelper> {
    private final javax.inject.Provider<MasterPassEditText> editText;

    public HelperFactory(javax.inject.Provider<MasterPassEditText> provider) {
        this.editText = provider;
    }

    @Override
    public SecurityCodeInputHelper get() {
        // The provider is passed on unresolved, so no MasterPassEditText is obtained while the
        // helper is built.
        return newInstance(this.editText);
    }

    public static HelperFactory create(javax.inject.Provider<MasterPassEditText> provider) {
        return new HelperFactory(provider);
    }

    public static SecurityCodeInputHelper newInstance(javax.inject.Provider<MasterPassEditText> provider) {
        return new SecurityCodeInputHelper(provider);
    }
}
