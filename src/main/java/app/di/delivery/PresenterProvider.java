/*
 * Builds ProductListViewModel instances in two steps. The view model is constructed from a
 * delivery info view model, a shipping group list builder and an analytics reporter. It is then
 * given a navigation manager through Injector.injectNavigationManager. All four values come from
 * providers queried on each get call, so every call yields a new view model. newPresenter exposes
 * only the constructor step.
 */
package app.di.delivery;

import app.NavigationManager;
import app.base.Injector;
import app.delivery.viewmodel.DeliveryInfoViewModel;
import app.factory.reporting.PaymentAnalyticsReporter;

import delivery.cells.ShippingGroupListBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterProvider implements Factory<ProductListViewModel> {
	private final Provider<DeliveryInfoViewModel> deliveryInfoViewModelProvider;

	private final Provider<ShippingGroupListBuilder> shippingGroupListBuilderProvider;
	private final Provider<PaymentAnalyticsReporter> analyticsReporterProvider;
	private final Provider<NavigationManager> navigationManagerProvider;

	public PresenterProvider(
			Provider<DeliveryInfoViewModel> deliveryInfoViewModelProvider, Provider<ShippingGroupListBuilder> shippingGroupListBuilderProvider, Provider<PaymentAnalyticsReporter> analyticsReporterProvider, Provider<NavigationManager> navigationManagerProvider) {
		this.deliveryInfoViewModelProvider = deliveryInfoViewModelProvider;
		this.shippingGroupListBuilderProvider = shippingGroupListBuilderProvider;
		this.analyticsReporterProvider = analyticsReporterProvider;
		this.navigationManagerProvider = navigationManagerProvider;
	}

	public static PresenterProvider create(
			Provider<DeliveryInfoViewModel> deliveryInfoViewModelProvider, Provider<ShippingGroupListBuilder> shippingGroupListBuilderProvider, Provider<PaymentAnalyticsReporter> analyticsReporterProvider, Provider<NavigationManager> navigationManagerProvider) {
		return new PresenterProvider(deliveryInfoViewModelProvider, shippingGroupListBuilderProvider, analyticsReporterProvider, navigationManagerProvider);
	}

	/**
	 * Returns a view model without a navigation manager; code calling this directly has to call
	 * Injector.injectNavigationManager itself, as get does.
	 */
	public static ProductListViewModel newPresenter(DeliveryInfoViewModel deliveryInfoViewModel, ShippingGroupListBuilder shippingGroupListBuilder, PaymentAnalyticsReporter analyticsReporter) {
		return new ProductListViewModel(deliveryInfoViewModel, shippingGroupListBuilder, analyticsReporter);
	}

	/**
	 * Creates a new instance of the {@link ProductListViewModel} class.
	 */
	@Override
	public ProductListViewModel get() {
		ProductListViewModel instance = newPresenter(deliveryInfoViewModelProvider.get(), shippingGroupListBuilderProvider.get(), analyticsReporterProvider.get());
		// The navigation manager is set after construction because it is not a constructor
		// argument; skipping this line leaves the instance without one.
		Injector.injectNavigationManager(instance, navigationManagerProvider.get());
		return instance;
	}
}
