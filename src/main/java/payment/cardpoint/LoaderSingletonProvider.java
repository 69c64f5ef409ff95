/*
 * Hands out new CardPointToggler objects, which need no dependencies. They come from one factory
 * instance, created lazily by the nested holder class on the first getInstance call.
 */
package payment.cardpoint;

import dagger.internal.Factory;

public final class LoaderSingletonProvider implements Factory<CardPointToggler> {
	private static final class SingletonHolder {
		private static final LoaderSingletonProvider instance = new LoaderSingletonProvider();
	}

	public static LoaderSingletonProvider getInstance() {
		return SingletonHolder.instance;
	}

	public static CardPointToggler newInstance() {
		return new CardPointToggler();
	}

	@Override
	public CardPointToggler get() {
		return newInstance();
	}
}
