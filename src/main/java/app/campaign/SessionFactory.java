/*
 * Builds CampaignLoginClickListener objects for Dagger. The constructor and create only store the
 * two providers, so nothing is resolved until get() runs. get() then asks the CampaignsViewModel
 * provider and the NavigationManager provider for one value each and passes both, in that order,
 * to newInstance, which calls the listener's constructor.
 */
package app.campaign;

import app.NavigationManager;
import app.campaign2.CampaignsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<CampaignLoginClickListener> {
    private final Provider<CampaignsViewModel> campaignsViewModelProvider;
    /**
     * Supplies the NavigationManager that get() passes as the listener's second constructor
     * argument.
     */
    private final Provider<NavigationManager> configProvider;

    public SessionFactory(Provider<CampaignsViewModel> campaignsViewModelProvider, Provider<NavigationManager> configProvider) {
        this.campaignsViewModelProvider = campaignsViewModelProvider;
        this.configProvider = configProvider;
    }

    public static SessionFactory create(Provider<CampaignsViewModel> campaignsViewModelProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new SessionFactory(campaignsViewModelProvider, navigationManagerProvider);
    }

    public static CampaignLoginClickListener newInstance(CampaignsViewModel viewModel, NavigationManager manager) {
        return new CampaignLoginClickListener(viewModel, manager);
    }

    @Override
    public CampaignLoginClickListener get() {
        return newInstance(campaignsViewModelProvider.get(), configProvider.get());
    }

}
