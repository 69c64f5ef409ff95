/*
 * Supplies LoyaltyAgreementLauncher instances bound to a MelsaVikFragment. The fragment is
 * resolved through its provider inside get() and wrapped by newInstance.
 */
package app.loyalty.di;

import com.v2.payment.loyalty.view.MelsaVikFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a MelsaVikFragment in a LoyaltyAgreementLauncher. Nothing is cached here, so every
 * get() returns a new launcher.
 */
public final class MelsaVikFragmentFactory implements Factory<LoyaltyAgreementLauncher> {
    private final Provider<MelsaVikFragment> fragmentProvider;

    public MelsaVikFragmentFactory(Provider<MelsaVikFragment> fragment) {
        this.fragmentProvider = fragment;
    }

    public static MelsaVikFragmentFactory create(Provider<MelsaVikFragment> fragment) {
        return new MelsaVikFragmentFactory(fragment);
    }

    /**
     * Lets a caller that already holds the fragment build a launcher directly, without the
     * provider.
     */
    public static LoyaltyAgreementLauncher newInstance(MelsaVikFragment fragment) {
        return new LoyaltyAgreementLauncher(fragment);
    }

    @Override
    public LoyaltyAgreementLauncher get() {
        // The fragment is looked up on each call, so successive launchers hold whatever fragment
        // the provider returns at that moment.
        return newInstance(fragmentProvider.get());
    }

}
