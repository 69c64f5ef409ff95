package app.factory.verifybank;

import app.NavigationManager;
import app.model.MasterpassAnalytics;
import com.v2.ui.profile.savedcardsmasterpass.otp.verifybank.VerifyBankBottomSheetDialogFragment;
import gz.d_2;
import o00.a_2;

/**
 * Builds a new VerifyBankFragmentPresenter on every get(), from the fragment itself. The fragment
 * in turn receives a presenter through VerifyBankInjector.injectNavigator, so the fragment source
 * must already be resolvable when get() runs.
 */
public final class VerifyBankFactory implements d_2<VerifyBankFragmentPresenter> {
    private final a_2<VerifyBankBottomSheetDialogFragment> fragmentProvider;

    private final a_2<NavigationManager> schedulerProvider;

    private final a_2<MasterpassAnalytics> presenterProvider;

    public VerifyBankFactory(a_2<VerifyBankBottomSheetDialogFragment> fragmentProvider, a_2<NavigationManager> schedulerProvider, a_2<MasterpassAnalytics> presenterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.schedulerProvider = schedulerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static VerifyBankFactory create(a_2<VerifyBankBottomSheetDialogFragment> fragmentProvider, a_2<NavigationManager> schedulerProvider, a_2<MasterpassAnalytics> presenterProvider) {
        return new VerifyBankFactory(fragmentProvider, schedulerProvider, presenterProvider);
    }

    public static VerifyBankFragmentPresenter newInstance(VerifyBankBottomSheetDialogFragment fragmentProvider, NavigationManager schedulerProvider, MasterpassAnalytics presenterProvider) {
        return new VerifyBankFragmentPresenter(fragmentProvider, schedulerProvider, presenterProvider);
    }

    @Override
    public VerifyBankFragmentPresenter get() {
        // Arguments go in constructor order: fragment, NavigationManager, MasterpassAnalytics.
        return newInstance(fragmentProvider.get(), schedulerProvider.get(), presenterProvider.get());
    }
}
