/*
 * Static helper that wraps a provider of CampaignListViewModel into a SingleVMViewModelFactory
 * through ProductDetailViewFactory.INSTANCE; it fails with NullPointerException in
 * checkNotNullFromProvides if that call returns null.
 */
package app.productdetail.di;

import app.SingleVMViewModelFactory;
import app.injection.factories.CampaignListViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailListProvider {

    public static SingleVMViewModelFactory<CampaignListViewModel> create(
            Provider<CampaignListViewModel> viewModelProvider) {
        return Preconditions.checkNotNullFromProvides(ProductDetailViewFactory.INSTANCE.createViewModelFactory(viewModelProvider));
    }
}
