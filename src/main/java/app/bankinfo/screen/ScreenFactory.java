/*
 * Builds an InitializationUseCase from an InitializationRepository, then completes it with member
 * injection. get() constructs through the static provide, which takes only the repository. It then
 * passes an InitUseCase to RequestResponseInjector.injectRequest and a NavigationManager to
 * injectDispatcher. Its input type is what AdapterFactory produces, and its output type is what
 * PresenterFactory takes.
 */
package app.bankinfo.screen;

import app.NavigationManager;
import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenFactory implements Factory<InitializationUseCase> {
    private final Provider<InitializationRepository> adapter;

    private final Provider<InitUseCase> resources;

    private final Provider<NavigationManager> navigator;

    public ScreenFactory(Provider<InitializationRepository> adapter,
            Provider<InitUseCase> resources, Provider<NavigationManager> navigator) {
        this.adapter = adapter;
        this.resources = resources;
        this.navigator = navigator;
    }

    public static ScreenFactory create(Provider<InitializationRepository> adapter,
            Provider<InitUseCase> resources, Provider<NavigationManager> navigator) {
        return new ScreenFactory(adapter, resources, navigator);
    }

    public static InitializationUseCase provide(InitializationRepository adapter) {
        return new InitializationUseCase(adapter);
    }

    @Override
    public InitializationUseCase get() {
        InitializationUseCase instance = provide(adapter.get());
        // Request first, dispatcher second, both only after the constructor has returned.
        RequestResponseInjector.injectRequest(instance, resources.get());
        RequestResponseInjector.injectDispatcher(instance, navigator.get());
        return instance;
    }
}
