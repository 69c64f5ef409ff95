package app.productdetail.di;

import app.SingleVMViewModelFactory;
import app.injection.factories.CampaignListViewModel;

import gz.g_2;

import o00.a_2;

/**
 * Static only: create hands the provider itself on, not a view model.
 */
public final class ProductDetailListProvider {

    public static SingleVMViewModelFactory<CampaignListViewModel> create(
            a_2<CampaignListViewModel> viewModelProvider) {
        return g_2.e(ProductDetailViewFactory.INSTANCE.createViewModelFactory(viewModelProvider));
    }
}
