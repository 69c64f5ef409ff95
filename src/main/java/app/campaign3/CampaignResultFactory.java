/*
 * Supplies the UseCaseController that takes Unit and yields CampaignsResponse, built by
 * CampaignRepository.createDataSource from a CampaignsLoader. get() fetches the loader from its
 * Provider at call time and routes through the static provideResult, which code holding its own
 * module and loader can also call directly.
 */
package app.campaign3;

import com.v2.campaign.model.CampaignsResponse;

import campaign.di.CampaignsLoader;
import datasource.UseCaseController;

public final class CampaignResultFactory implements dagger.internal.Factory<UseCaseController<kotlin.Unit, CampaignsResponse>> {
    private final CampaignRepository module;
    /**
     * Read once per get() call; the constructor and create() only store it, so no loader is
     * created until a controller is requested.
     */
    private final javax.inject.Provider<CampaignsLoader> clientProvider;

    public CampaignResultFactory(CampaignRepository module, javax.inject.Provider<CampaignsLoader> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public UseCaseController<kotlin.Unit, CampaignsResponse> get() {
        return provideResult(module, clientProvider.get());
    }

    public static CampaignResultFactory create(CampaignRepository module, javax.inject.Provider<CampaignsLoader> clientProvider) {
        return new CampaignResultFactory(module, clientProvider);
    }

    /**
     * The module builds the data source, and its result goes through Preconditions.checkNotNullFromProvides before being
     * returned.
     */
    public static UseCaseController<kotlin.Unit, CampaignsResponse> provideResult(CampaignRepository module, CampaignsLoader client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDataSource(client));
    }
}
