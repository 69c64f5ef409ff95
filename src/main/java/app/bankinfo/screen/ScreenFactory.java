package app.bankinfo.screen;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import gz.d_2;
import o00.a_2;

/**
 * Only the repository goes into the InitializationUseCase constructor. The InitUseCase and
 * NavigationManager are attached to the built instance afterwards.
 */
public final class ScreenFactory implements d_2<InitializationUseCase> {
    private final a_2<InitializationRepository> adapter;

    private final a_2<InitUseCase> resources;

    private final a_2<NavigationManager> navigator;

    public ScreenFactory(a_2<InitializationRepository> adapter,
            a_2<InitUseCase> resources, a_2<NavigationManager> navigator) {
        this.adapter = adapter;
        this.resources = resources;
        this.navigator = navigator;
    }

    public static ScreenFactory create(a_2<InitializationRepository> adapter,
            a_2<InitUseCase> resources, a_2<NavigationManager> navigator) {
        return new ScreenFactory(adapter, resources, navigator);
    }

    public static InitializationUseCase provide(InitializationRepository adapter) {
        return new InitializationUseCase(adapter);
    }

    @Override
    public InitializationUseCase get() {
        // The request and dispatcher injections act on this instance, so it has to be created
        // first. provide() alone returns it with neither set.
        InitializationUseCase instance = provide(adapter.get());
        RequestResponseInjector.injectRequest(instance, resources.get());
        RequestResponseInjector.injectDispatcher(instance, navigator.get());
        return instance;
    }
}
