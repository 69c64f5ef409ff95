/*
 * Supplies a LiveData of CampaignsResponse to a Dagger graph by handing a UseCaseController to
 * CampaignRepository.toLiveData. The repository module is fixed at construction, while each get()
 * pulls a controller from the injected Provider and passes both to provideLiveData, so the factory
 * keeps no result between calls.
 */
package app.campaign3;

import androidx.lifecycle.LiveData;

import com.v2.campaign.model.CampaignsResponse;

import datasource.UseCaseController;

public final class CampaignLiveDataFactory implements dagger.internal.Factory<LiveData<CampaignsResponse>> {
    private final CampaignRepository module;
    /**
     * Resolved on each get() rather than at construction, so the binding's own scope decides
     * whether successive LiveData objects share one controller.
     */
    private final javax.inject.Provider<UseCaseController<kotlin.Unit, CampaignsResponse>> resultProvider;

    public CampaignLiveDataFactory(CampaignRepository module, javax.inject.Provider<UseCaseController<kotlin.Unit, CampaignsResponse>> resultProvider) {
        this.module = module;
        this.resultProvider = resultProvider;
    }

    @Override
    public LiveData<CampaignsResponse> get() {
        return provideLiveData(module, resultProvider.get());
    }

    public static CampaignLiveDataFactory create(CampaignRepository module, javax.inject.Provider<UseCaseController<kotlin.Unit, CampaignsResponse>> resultProvider) {
        return new CampaignLiveDataFactory(module, resultProvider);
    }

    /**
     * Static form, usable without a factory instance; the module's LiveData goes through Preconditions.checkNotNullFromProvides.
     */
    public static LiveData<CampaignsResponse> provideLiveData(CampaignRepository module, UseCaseController<kotlin.Unit, CampaignsResponse> result) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.toLiveData(result));
    }
}
