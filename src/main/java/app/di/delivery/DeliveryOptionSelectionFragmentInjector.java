/*
 * Static helper that stores the given ProductListViewModel into the fragment's viewModel field.
 */
package app.di.delivery;

import com.v2.payment.v2.delivery.options.DeliveryOptionSelectionFragment;

public final class DeliveryOptionSelectionFragmentInjector {
	public static void injectPresenter(DeliveryOptionSelectionFragment instance, ProductListViewModel presenter) {
		instance.viewModel = presenter;
	}
}
