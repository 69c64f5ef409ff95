/*
 * Sets the given ApiClient into an AskToSellerFragment's repo field, keeping no state.
 */
package app.inject.productdetail;

import app.api.ApiClient;

import com.v2.ui.productdetail.AskToSellerFragment;

public final class AskToSellerFragmentInjector {
	
	public static void injectRepo(
		AskToSellerFragment target,
		ApiClient repo){
			target.repo = repo;
	}
}
