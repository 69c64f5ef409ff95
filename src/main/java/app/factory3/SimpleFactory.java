package app.factory3;

import app.ContextResources;

import gz.d_2;

import javax.inject.Provider;

/**
 * Creates a new AddressCellFactory from ContextResources on every get(); nothing is cached.
 */
public final class SimpleFactory implements d_2<AddressCellFactory> {
    private final Provider<ContextResources> presenterProvider;

    public SimpleFactory(Provider<ContextResources> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static SimpleFactory create(Provider<ContextResources> presenterProvider) {
        return new SimpleFactory(presenterProvider);
    }

    public static AddressCellFactory newInstance(ContextResources contextResources) {
        return new AddressCellFactory(contextResources);
    }

    @Override
    public AddressCellFactory get() {
        return newInstance(this.presenterProvider.get());
    }
}
