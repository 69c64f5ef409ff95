/*
 * Builds an AddressCellFactory from one ContextResources, which get pulls from presenterProvider
 * on each call.
 */
package app.factory3;

import app.ContextResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleFactory implements Factory<AddressCellFactory> {
    private final Provider<ContextResources> presenterProvider;

    public SimpleFactory(Provider<ContextResources> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static SimpleFactory create(Provider<ContextResources> presenterProvider) {
        return new SimpleFactory(presenterProvider);
    }

    /**
     * newInstance bypasses the provider, for callers that already hold a ContextResources; get
     * routes through it.
     */
    public static AddressCellFactory newInstance(ContextResources contextResources) {
        return new AddressCellFactory(contextResources);
    }

    @Override
    public AddressCellFactory get() {
        return newInstance(this.presenterProvider.get());
    }
}
