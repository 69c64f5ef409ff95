/*
 * Builds a CampaignsViewModel from a LiveData of CampaignsResponse and a UseCaseController whose
 * input type is kotlin Unit, so the controller takes no request value and yields a
 * CampaignsResponse. get() resolves both providers and passes the results through the static
 * newInstance, which can also be called directly with objects that already exist.
 */
package app.campaign2;

import androidx.lifecycle.LiveData;

import com.v2.campaign.model.CampaignsResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class CampaignDataFactory implements Factory<CampaignsViewModel> {

    private final Provider<LiveData<CampaignsResponse>> liveDataProvider;

    private final Provider<UseCaseController<Unit, CampaignsResponse>> useCaseProvider;

    public CampaignDataFactory(Provider<LiveData<CampaignsResponse>> liveDataProvider,
                               Provider<UseCaseController<Unit, CampaignsResponse>> useCaseProvider) {
        this.liveDataProvider = liveDataProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static CampaignDataFactory create(Provider<LiveData<CampaignsResponse>> liveDataProvider,
                                             Provider<UseCaseController<Unit, CampaignsResponse>> useCaseProvider) {
        return new CampaignDataFactory(liveDataProvider, useCaseProvider);
    }

    public static CampaignsViewModel newInstance(LiveData<CampaignsResponse> liveData,
                                                 UseCaseController<Unit, CampaignsResponse> controller) {
        return new CampaignsViewModel(liveData, controller);
    }

    /**
     * Each call resolves both providers and returns a new view model, with the LiveData first to
     * match newInstance's parameter order.
     */
    @Override
    public CampaignsViewModel get() {
        return newInstance(liveDataProvider.get(), useCaseProvider.get());
    }
}
