package app.productdetail.di;

import app.SingleVMViewModelFactory;
import app.injection.factories.CampaignListViewModel;

import dagger.internal.Preconditions;

import o00.a_2;

/**
 * Static only: create hands the provider itself on, not a view model.
 */
public final class ProductDetailListProvider {

    public static SingleVMViewModelFactory<CampaignListViewModel> create(
            a_2<CampaignListViewModel> viewModelProvider) {
        return Preconditions.checkNotNullFromProvides(ProductDetailViewFactory.INSTANCE.createViewModelFactory(viewModelProvider));
    }
}
