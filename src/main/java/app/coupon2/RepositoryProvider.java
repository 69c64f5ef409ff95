/*
 * Supplies a PaymentNotifier built around a PaymentStepNavigator taken from its provider,
 * constructing a new notifier on each get call. newRepository does the same construction for
 * callers that already hold a navigator.
 */
package app.coupon2;

import app.payment.inject2.PaymentStepNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryProvider implements Factory<PaymentNotifier> {
	private final Provider<PaymentStepNavigator> paymentStepNavigatorProvider;
	public RepositoryProvider(Provider<PaymentStepNavigator> paymentStepNavigatorProvider) {
		this.paymentStepNavigatorProvider = paymentStepNavigatorProvider;
	}

	public static RepositoryProvider create(Provider<PaymentStepNavigator> paymentStepNavigatorProvider) {
		return new RepositoryProvider(paymentStepNavigatorProvider);
	}

	public static PaymentNotifier newRepository(PaymentStepNavigator paymentStepNavigator) {
		return new PaymentNotifier(paymentStepNavigator);
	}

	@Override
	public PaymentNotifier get() {
		return newRepository(paymentStepNavigatorProvider.get());
	}
}
