/*
 * Supplies new PaymentOptionsFacade objects that need no dependencies. The factory itself is one
 * instance, created lazily in a nested holder class, while get() builds a fresh facade on each
 * call.
 */
package app.inject.singleton;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<PaymentOptionsFacade> {
	private static final class SingletonHolder {
		private static final SingletonProvider instance = new SingletonProvider();
	}

	public static SingletonProvider getInstance() {
		return SingletonHolder.instance;
	}

	public static PaymentOptionsFacade newInstance() {
		return new PaymentOptionsFacade();
	}

	@Override
	public PaymentOptionsFacade get() {
		return newInstance();
	}
}
