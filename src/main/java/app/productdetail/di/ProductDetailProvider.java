/*
 * Dagger factory for CampaignCellGenerator: each get() takes a PromotionsGiftCellMapper and a
 * ProductDetailFragment from its providers and hands both to the static newInstance, which
 * produces the generator.
 */
package app.productdetail.di;

import app.injection.factories.CampaignCellGenerator;

import com.v2.ui.productdetail.ProductDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import promotions.gift.PromotionsGiftCellMapper;

public final class ProductDetailProvider implements Factory<CampaignCellGenerator> {

    /**
     * Supplies the PromotionsGiftCellMapper, which is passed first to createCampaignCells.
     */
    private final Provider<PromotionsGiftCellMapper> presenterProvider;
    /**
     * Supplies the fragment, which is passed second.
     */
    private final Provider<ProductDetailFragment> fragmentProvider;

    public ProductDetailProvider(
            Provider<PromotionsGiftCellMapper> presenterProvider,
            Provider<ProductDetailFragment> fragmentProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.fragmentProvider = fragmentProvider;
    }

    public static ProductDetailProvider create(
            Provider<PromotionsGiftCellMapper> presenterProvider,
            Provider<ProductDetailFragment> fragmentProvider) {
        return new ProductDetailProvider(presenterProvider, fragmentProvider);
    }

    public static CampaignCellGenerator newInstance(
            PromotionsGiftCellMapper mapper, ProductDetailFragment fragment) {
        // Building is delegated to the shared ProductDetailViewFactory.INSTANCE, and its result
        // goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(
                ProductDetailViewFactory.INSTANCE.createCampaignCells(mapper, fragment));
    }

    /**
     * Both providers are queried on every call; a null from createCampaignCells surfaces here as a
     * NullPointerException from checkNotNullFromProvides.
     */
    @Override
    public CampaignCellGenerator get() {
        return newInstance(presenterProvider.get(), fragmentProvider.get());
    }
}
