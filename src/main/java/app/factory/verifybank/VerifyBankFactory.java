/*
 * Creates a VerifyBankFragmentPresenter from the VerifyBankBottomSheetDialogFragment, a
 * NavigationManager and a MasterpassAnalytics. get() resolves these in constructor order and
 * returns a new presenter each time. Nothing is set after construction.
 */
package app.factory.verifybank;

import app.NavigationManager;
import app.model.MasterpassAnalytics;
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyBankFactory implements Factory<VerifyBankFragmentPresenter> {
    private final Provider<VerifyBankBottomSheetDialogFragment> fragmentProvider;

    /**
     * Supplies the NavigationManager, the second constructor argument.
     */
    private final Provider<NavigationManager> schedulerProvider;

    /**
     * Supplies MasterpassAnalytics, not a presenter; it is the third constructor argument.
     */
    private final Provider<MasterpassAnalytics> presenterProvider;

    public VerifyBankFactory(Provider<VerifyBankBottomSheetDialogFragment> fragmentProvider, Provider<NavigationManager> schedulerProvider, Provider<MasterpassAnalytics> presenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.schedulerProvider = schedulerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static VerifyBankFactory create(Provider<VerifyBankBottomSheetDialogFragment> fragmentProvider, Provider<NavigationManager> schedulerProvider, Provider<MasterpassAnalytics> presenterProvider) {
        return new VerifyBankFactory(fragmentProvider, schedulerProvider, presenterProvider);
    }

    public static VerifyBankFragmentPresenter newInstance(VerifyBankBottomSheetDialogFragment fragmentProvider, NavigationManager schedulerProvider, MasterpassAnalytics presenterProvider) {
        return new VerifyBankFragmentPresenter(fragmentProvider, schedulerProvider, presenterProvider);
    }

    @Override
    public VerifyBankFragmentPresenter get() {
        // The fragment comes from its own provider, so whichever fragment that provider returns is
        // the one the presenter is built around.
        return newInstance(fragmentProvider.get(), schedulerProvider.get(), presenterProvider.get());
    }
}
