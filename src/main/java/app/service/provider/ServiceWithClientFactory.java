/*
 * Builds a MasterPassNewCardClickListener from a VerifyDialogRouter and a MasterpassAnalytics.
 * Both providers are stored in fields by create(). Each get() asks both providers once, router
 * first, and passes the results in that order to newInstance, which constructs a new listener.
 */
package app.service.provider;

import app.masterpass4.VerifyDialogRouter;

import app.model.MasterpassAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceWithClientFactory implements Factory<MasterPassNewCardClickListener> {
    /**
     * Supplies the VerifyDialogRouter, the first constructor argument. The client field supplies
     * the analytics object, the second argument.
     */
    private final Provider<VerifyDialogRouter> repository;

    private final Provider<MasterpassAnalytics> client;

    public ServiceWithClientFactory(Provider<VerifyDialogRouter> repositoryProvider, Provider<MasterpassAnalytics> clientProvider) {
        this.repository = repositoryProvider;
        this.client = clientProvider;
    }

    public static ServiceWithClientFactory create(Provider<VerifyDialogRouter> repositoryProvider, Provider<MasterpassAnalytics> clientProvider) {
        return new ServiceWithClientFactory(repositoryProvider, clientProvider);
    }

    public static MasterPassNewCardClickListener newInstance(VerifyDialogRouter verifyDialogRouter, MasterpassAnalytics masterpassAnalytics) {
        return new MasterPassNewCardClickListener(verifyDialogRouter, masterpassAnalytics);
    }

    @Override
    public MasterPassNewCardClickListener get() {
        return newInstance(this.repository.get(), this.client.get());
    }
}
