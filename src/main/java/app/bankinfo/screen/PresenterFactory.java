package app.bankinfo.screen;

import app.NavigationManager;
import app.base.Injector;
import gz.d_2;
import o00.a_2;

/**
 * Builds an InitializationViewModel from its use case. It then hands the instance and a
 * NavigationManager to Injector.inject.
 */
public final class PresenterFactory implements d_2<InitializationViewModel> {
    private final a_2<InitializationUseCase> screen;

    private final a_2<NavigationManager> scheduler;

    public PresenterFactory(a_2<InitializationUseCase> screen,
            a_2<NavigationManager> scheduler) {
        this.screen = screen;
        this.scheduler = scheduler;
    }

    public static PresenterFactory create(a_2<InitializationUseCase> screen,
            a_2<NavigationManager> scheduler) {
        return new PresenterFactory(screen, scheduler);
    }

    /**
     * Returns the view model without its NavigationManager. Callers using provide directly must
     * inject it themselves.
     */
    public static InitializationViewModel provide(InitializationUseCase screen) {
        return new InitializationViewModel(screen);
    }

    @Override
    public InitializationViewModel get() {
        InitializationViewModel instance = provide(screen.get());
        Injector.inject(instance, scheduler.get());
        return instance;
    }
}
