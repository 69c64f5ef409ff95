package app.factory3;

import app.ContextResources;

import gz.d_2;

import o00.a_2;

/**
 * Creates a new AddressCellFactory from ContextResources on every get(); nothing is cached.
 */
public final class SimpleFactory implements d_2<AddressCellFactory> {
    private final a_2<ContextResources> presenterProvider;

    public SimpleFactory(a_2<ContextResources> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static SimpleFactory create(a_2<ContextResources> presenterProvider) {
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
