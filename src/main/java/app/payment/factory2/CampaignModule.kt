/*
 * Dagger module that builds the basket campaign cell pipeline. provideInfoClickListener supplies
 * an (ExtraInfo) -> ClickAction function that feeds BasketCampaignMapper. That mapper feeds
 * BasketCampaignCellFactory, and the mapper, the factory and a controller-creating lambda together
 * build BasketCampaignCellConverter. No provider is scoped, so Dagger runs a provider again for
 * each place it is injected, and the converter's mapper is a separate instance from the factory's.
 */
package app.payment.factory2

import app.ClickAction
import app.ContextResources
import app.NavigationManager
import app.basket.campaign.BasketCampaignCellConverter
import app.basket.campaign.BasketCampaignController
import app.basket.campaign2.BasketCampaignMapper
import app.basket.campaign3.BasketCampaignCellFactory
import com.v2.payment.basket.model.ExtraInfo
import dagger.Module
import dagger.Provides
import payment.basket.infocell.ExtraInfoClickHandler

@Module
object CampaignModule {


    @Provides
    fun provideShowMoreCellMapper(
            resourceHelper: ContextResources,
            campaignItemCellMapper: BasketCampaignMapper
    ): BasketCampaignCellFactory {
        return BasketCampaignCellFactory(
                resourceHelper = resourceHelper,
                cellItemCellMapper = campaignItemCellMapper
        )
    }

    /**
     * Hands out a factory rather than a controller: each call of the lambda builds a new
     * BasketCampaignController, so repeated calls never share one controller.
     */
    @Provides
    fun provideControllerCreator(): (() -> BasketCampaignController) {
        return { BasketCampaignController() }
    }

    @Provides
    fun provideCampaignController(
            campaignItemCellMapper: BasketCampaignMapper,
            campaignShowMoreCellMapper: BasketCampaignCellFactory,
            controllerCreator: () -> BasketCampaignController
    ): BasketCampaignCellConverter {
        return BasketCampaignCellConverter(
                campaignItemCellMapper = campaignItemCellMapper,
                campaignShowMoreCellMapper = campaignShowMoreCellMapper,
                controllerCreator = controllerCreator
        )
    }

    /**
     * Every click builds a new ExtraInfoClickHandler for the given ExtraInfo. The
     * NavigationManager is passed in as its ggFragmentManager.
     */
    @Provides
    fun provideInfoClickListener(
            ggFragmentManager: NavigationManager,
            resourceHelper: ContextResources
    ): ((ExtraInfo) -> ClickAction) {
        return { info: ExtraInfo ->
            ExtraInfoClickHandler(
                    ggFragmentManager = ggFragmentManager,
                    extraInfo = info,
                    resourceHelper = resourceHelper
            )
        }
    }

    /**
     * Dagger matches infoClickListener by its exact function type, so this receives the lambda
     * from provideInfoClickListener, and a second binding of that type would clash.
     */
    @Provides
    fun provideCampaignItemCellMapper(
            infoClickListener: ((ExtraInfo) -> ClickAction),
            resourceHelper: ContextResources
    ): BasketCampaignMapper {
        return BasketCampaignMapper(
                infoClickListener = infoClickListener,
                resourceHelper = resourceHelper
        )
    }

}
