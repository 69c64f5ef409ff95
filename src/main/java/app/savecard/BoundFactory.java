/*
 * Produces SaveCardContractSpanGenerator instances from ContextResources, a Context and an
 * OpenContractUrlClickListener. get() reads each provider once per call and constructs a new
 * generator through newInstance.
 */
package app.savecard;

import android.content.Context;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoundFactory implements Factory<SaveCardContractSpanGenerator> {
	private final Provider<Context> contextProviderField;
	private final Provider<OpenContractUrlClickListener> repositoryProviderField;
	private final Provider<ContextResources> userProviderField;

	/**
	 * Field names do not match what the fields hold: userProviderField carries the
	 * ContextResources and repositoryProviderField carries the click listener. Arguments come in
	 * the order resources, context, listener.
	 */
	public BoundFactory(Provider<ContextResources> provider, Provider<Context> provider2, Provider<OpenContractUrlClickListener> provider3) {
		userProviderField = provider;
		contextProviderField = provider2;
		repositoryProviderField = provider3;
	}

	public static BoundFactory create(Provider<ContextResources> provider, Provider<Context> provider2, Provider<OpenContractUrlClickListener> provider3) {
		return new BoundFactory(provider, provider2, provider3);
	}

	public static SaveCardContractSpanGenerator newInstance(ContextResources contextResources, Context context, OpenContractUrlClickListener openContractUrlClickListener) {
		return new SaveCardContractSpanGenerator(contextResources, context, openContractUrlClickListener);
	}

	@Override
	public SaveCardContractSpanGenerator get() {
		return newInstance(userProviderField.get(), contextProviderField.get(), repositoryProviderField.get());
	}
}
