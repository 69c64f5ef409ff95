/*
 * Builds an UnreadProfileUseCase from a Context, a MessagingApi and a UserSessionManager, then
 * fills in two more dependencies. get() constructs the object through provideInstance and
 * afterwards calls RequestResponseInjector twice: injectRequest with an InitUseCase and
 * injectDispatcher with a NavigationManager. Both are set after the constructor, and a new
 * instance is built on every call.
 */
package injection;

import android.content.Context;

import api.MessagingApi;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import user.UserSessionManager;

public final class ViewModelFactory implements Factory<UnreadProfileUseCase> {

    private final Provider<Context> contextProvider;
    /**
     * Supplies the MessagingApi that provideInstance receives as messagingConfig.
     */
    private final Provider<MessagingApi> configProvider;
    private final Provider<UserSessionManager> sessionProvider;
    /**
     * Supplies the InitUseCase handed to injectRequest after construction.
     */
    private final Provider<InitUseCase> eventsProvider;
    /**
     * Supplies the NavigationManager handed to injectDispatcher after construction.
     */
    private final Provider<NavigationManager> schedulerProvider;

    public ViewModelFactory(
        Provider<Context> contextProvider,
        Provider<MessagingApi> configProvider,
        Provider<UserSessionManager> sessionProvider,
        Provider<InitUseCase> eventsProvider,
        Provider<NavigationManager> schedulerProvider
    ) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.eventsProvider = eventsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ViewModelFactory create(
        Provider<Context> contextProvider,
        Provider<MessagingApi> configProvider,
        Provider<UserSessionManager> sessionProvider,
        Provider<InitUseCase> eventsProvider,
        Provider<NavigationManager> schedulerProvider
    ) {
        return new ViewModelFactory(
            contextProvider,
            configProvider,
            sessionProvider,
            eventsProvider,
            schedulerProvider
        );
    }

    /**
     * Covers only the three constructor inputs; an object built here directly gets no request or
     * dispatcher value from this code.
     */
    public static UnreadProfileUseCase provideInstance(
        Context context,
        MessagingApi messagingConfig,
        UserSessionManager sessionManager
    ) {
        return new UnreadProfileUseCase(context, messagingConfig, sessionManager);
    }

    @Override
    public UnreadProfileUseCase get() {
        UnreadProfileUseCase instance = provideInstance(
            contextProvider.get(),
            configProvider.get(),
            sessionProvider.get()
        );
        // The request is set before the dispatcher. Neither value is available to the constructor.
        RequestResponseInjector.injectRequest(instance, eventsProvider.get());
        RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
        return instance;
    }
}
