/*
 * Builds an InitializationViewModel around an InitializationUseCase, then passes a
 * NavigationManager to Injector.inject. The static provide only constructs. get() resolves both
 * providers, constructs first and injects second, so the NavigationManager arrives after the
 * constructor has run.
 */
package app.bankinfo.screen;

import app.NavigationManager;
import app.base.Injector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<InitializationViewModel> {
    private final Provider<InitializationUseCase> screen;

    private final Provider<NavigationManager> scheduler;

    public PresenterFactory(Provider<InitializationUseCase> screen,
            Provider<NavigationManager> scheduler) {
        this.screen = screen;
        this.scheduler = scheduler;
    }

    public static PresenterFactory create(Provider<InitializationUseCase> screen,
            Provider<NavigationManager> scheduler) {
        return new PresenterFactory(screen, scheduler);
    }

    public static InitializationViewModel provide(InitializationUseCase screen) {
        return new InitializationViewModel(screen);
    }

    @Override
    public InitializationViewModel get() {
        InitializationViewModel instance = provide(screen.get());
        // Skipping this call leaves the instance without the NavigationManager, because provide
        // never passes it.
        Injector.inject(instance, scheduler.get());
        return instance;
    }
}
