/*
 * Writes three dependencies into fields of a ProductDetailFragment: a view-model factory for
 * CampaignListViewModel, an ActionButtonsHelper, and a view-model factory for
 * SellerSummaryViewModel. Each static method sets exactly one field without any checks and keeps
 * no state, so the three calls are independent and can be made in any order.
 */
package app.inject.productdetail;

import app.SingleVMViewModelFactory;
import app.injection.factories.CampaignListViewModel;
import app.productdetail2.ActionButtonsHelper;
import seller.summary.SellerSummaryViewModel;

import com.v2.ui.productdetail.ProductDetailFragment;

public final class ProductDetailFragmentInjector {
	
	public static void injectCampaignViewModelVMFactory(
		ProductDetailFragment target,
		SingleVMViewModelFactory<CampaignListViewModel> campaignViewModelVMFactory){
			target.campaignViewModelVMFactory = campaignViewModelVMFactory;
	}
	
	public static void injectProductDetailActionButtonsHelper(
		ProductDetailFragment target,
		ActionButtonsHelper productDetailActionButtonsHelper){
			target.productDetailActionButtonsHelper = productDetailActionButtonsHelper;
	}
	
	public static void injectProductInfoSummaryViewModelVMFactory(
		ProductDetailFragment target,
		SingleVMViewModelFactory<SellerSummaryViewModel> productInfoSummaryViewModelVMFactory){
			target.productInfoSummaryViewModelVMFactory = productInfoSummaryViewModelVMFactory;
	}
}
