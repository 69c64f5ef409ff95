package injection;

import android.content.Context;

import api.MessagingApi;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import gz.d_2;

import o00.a_2;

import user.UserSessionManager;

/**
 * Builds a new UnreadProfileUseCase on every get(), then sets the InitUseCase and
 * NavigationManager on it after construction.
 */
public final class ViewModelFactory implements d_2<UnreadProfileUseCase> {

    private final a_2<Context> contextProvider;
    private final a_2<MessagingApi> configProvider;
    private final a_2<UserSessionManager> sessionProvider;
    private final a_2<InitUseCase> eventsProvider;
    private final a_2<NavigationManager> schedulerProvider;

    public ViewModelFactory(
        a_2<Context> contextProvider,
        a_2<MessagingApi> configProvider,
        a_2<UserSessionManager> sessionProvider,
        a_2<InitUseCase> eventsProvider,
        a_2<NavigationManager> schedulerProvider
    ) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.eventsProvider = eventsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ViewModelFactory create(
        a_2<Context> contextProvider,
        a_2<MessagingApi> configProvider,
        a_2<UserSessionManager> sessionProvider,
        a_2<InitUseCase> eventsProvider,
        a_2<NavigationManager> schedulerProvider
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
     * Covers only the constructor arguments, so an instance built here alone has neither of the
     * two injected members.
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
        // Construction runs before both injections below, so the UnreadProfileUseCase constructor
        // cannot rely on the request or dispatcher being set yet.
        UnreadProfileUseCase instance = provideInstance(
            contextProvider.get(),
            configProvider.get(),
            sessionProvider.get()
        );
        RequestResponseInjector.injectRequest(instance, eventsProvider.get());
        RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
        return instance;
    }
}
