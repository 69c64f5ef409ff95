/*
 * Supplies TcknValidator objects, which take no dependencies. The single factory is created lazily
 * in a holder class on the first getInstance() call, and every get() constructs a new validator.
 */
package app.model.provider;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<TcknValidator> {

    private static final class InstanceHolder {
        private static final ModelFactory INSTANCE = new ModelFactory();
    }

    public static ModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TcknValidator newInstance() {
        return new TcknValidator();
    }

    @Override
    public TcknValidator get() {
        return newInstance();
    }
}
