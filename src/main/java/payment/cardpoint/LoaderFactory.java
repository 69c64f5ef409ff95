package payment.cardpoint;

import app.NavigationManager;
import app.base.Injector;
import app.factory.reporting.PaymentAnalyticsReporter;

import gz.d_2;

import o00.a_2;

public final class LoaderFactory implements d_2<CardPointViewModel> {
	private final a_2<CardPointRepository> cardPointRepositoryProvider;
	private final a_2<NavigationManager> navigationManagerProvider;
	private final a_2<PaymentAnalyticsReporter> paymentAnalyticsReporterProvider;

	/**
	 * The analytics reporter is the second argument but not the second field, so create() and this
	 * constructor must keep the same order.
	 */
	public LoaderFactory(a_2<CardPointRepository> provider,
			a_2<PaymentAnalyticsReporter> provider2,
			a_2<NavigationManager> provider3) {
		cardPointRepositoryProvider = provider;
		paymentAnalyticsReporterProvider = provider2;
		navigationManagerProvider = provider3;
	}

	public static LoaderFactory create(a_2<CardPointRepository> provider,
			a_2<PaymentAnalyticsReporter> provider2,
			a_2<NavigationManager> provider3) {
		return new LoaderFactory(provider, provider2, provider3);
	}

	public static CardPointViewModel newInstance(CardPointRepository cardPointRepository, PaymentAnalyticsReporter paymentAnalyticsReporter) {
		return new CardPointViewModel(cardPointRepository, paymentAnalyticsReporter);
	}

	@Override
	public CardPointViewModel get() {
		CardPointViewModel newInstance = newInstance(cardPointRepositoryProvider.get(), paymentAnalyticsReporterProvider.get());
		// The NavigationManager is set only after construction, so CardPointViewModel's
		// constructor cannot use it, and newInstance() alone leaves it unset.
		Injector.inject(newInstance, navigationManagerProvider.get());
		return newInstance;
	}
}
