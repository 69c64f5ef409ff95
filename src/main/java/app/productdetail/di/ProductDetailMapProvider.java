package app.productdetail.di;

import app.injection.factories.CampaignInfoClickAction;

import kotlin.jvm.functions.Function1;

import com.v2.ui.productdetail.ProductDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a Function1 of String keys to CampaignInfoClickAction values, built from the
 * ProductDetailFragment alone.
 */
public final class ProductDetailMapProvider implements
        Factory<Function1<String, CampaignInfoClickAction>> {

    private final Provider<ProductDetailFragment> fragmentProvider;

    public ProductDetailMapProvider(Provider<ProductDetailFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static ProductDetailMapProvider create(Provider<ProductDetailFragment> fragmentProvider) {
        return new ProductDetailMapProvider(fragmentProvider);
    }

    public static Function1<String, CampaignInfoClickAction> newInstance(
            ProductDetailFragment fragment) {
        // Only the fragment reaches createCellFactory, and the result goes through Preconditions.checkNotNullFromProvides before it
        // is returned.
        return Preconditions.checkNotNullFromProvides(ProductDetailViewFactory.INSTANCE.createCellFactory(fragment));
    }

    @Override
    public Function1<String, CampaignInfoClickAction> get() {
        return newInstance(fragmentProvider.get());
    }
}
