/*
 * Builds a MasterPassNewCardCellFactory that receives a MasterPassNewCardClickListener. create()
 * stores the listener provider, and each get() takes a listener from it and constructs a new cell
 * factory through newInstance.
 */
package app.service.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<MasterPassNewCardCellFactory> {
    private final Provider<MasterPassNewCardClickListener> provider;

    public ServiceFactory(Provider<MasterPassNewCardClickListener> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(Provider<MasterPassNewCardClickListener> provider) {
        return new ServiceFactory(provider);
    }

    public static MasterPassNewCardCellFactory newInstance(MasterPassNewCardClickListener masterPassNewCardClickListener) {
        return new MasterPassNewCardCellFactory(masterPassNewCardClickListener);
    }

    @Override
    public MasterPassNewCardCellFactory get() {
        return newInstance(this.provider.get());
    }
}
