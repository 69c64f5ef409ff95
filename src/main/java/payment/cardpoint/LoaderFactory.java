/*
 * Creates CardPointViewModel objects from a CardPointRepository and a PaymentAnalyticsReporter.
 * Before returning each new view model, it gives it a NavigationManager through Injector.inject.
 * get() reads all three providers once per call.
 */
package payment.cardpoint;

import app.NavigationManager;
import app.base.Injector;
import app.factory.reporting.PaymentAnalyticsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderFactory implements Factory<CardPointViewModel> {
	private final Provider<CardPointRepository> cardPointRepositoryProvider;
	private final Provider<NavigationManager> navigationManagerProvider;
	private final Provider<PaymentAnalyticsReporter> paymentAnalyticsReporterProvider;

	public LoaderFactory(Provider<CardPointRepository> provider,
			Provider<PaymentAnalyticsReporter> provider2,
			Provider<NavigationManager> provider3) {
		cardPointRepositoryProvider = provider;
		paymentAnalyticsReporterProvider = provider2;
		navigationManagerProvider = provider3;
	}

	public static LoaderFactory create(Provider<CardPointRepository> provider,
			Provider<PaymentAnalyticsReporter> provider2,
			Provider<NavigationManager> provider3) {
		return new LoaderFactory(provider, provider2, provider3);
	}

	/**
	 * Only the repository and the reporter reach the constructor, so a view model returned from
	 * here has not received a navigation manager.
	 */
	public static CardPointViewModel newInstance(CardPointRepository cardPointRepository, PaymentAnalyticsReporter paymentAnalyticsReporter) {
		return new CardPointViewModel(cardPointRepository, paymentAnalyticsReporter);
	}

	@Override
	public CardPointViewModel get() {
		CardPointViewModel newInstance = newInstance(cardPointRepositoryProvider.get(), paymentAnalyticsReporterProvider.get());
		// Happens after construction, so the constructor cannot use the navigation manager.
		Injector.inject(newInstance, navigationManagerProvider.get());
		return newInstance;
	}
}
