package app.bankinfo.controller;

import app.NavigationManager;
import app.base.Injector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SynoZaViewModel with a no-argument constructor. The NavigationManager is never a
 * constructor argument; it is supplied afterwards.
 */
public final class ControllerFactory implements Factory<SynoZaViewModel> {
    private final Provider<NavigationManager> dependency;

    public ControllerFactory(Provider<NavigationManager> dependency) {
        this.dependency = dependency;
    }

    public static ControllerFactory create(Provider<NavigationManager> dependency) {
        return new ControllerFactory(dependency);
    }


    public static SynoZaViewModel provide() {
        return new SynoZaViewModel();
    }

    @Override
    public SynoZaViewModel get() {
        // The instance must exist before Injector.inject runs, because inject receives the
        // finished object.
        SynoZaViewModel instance = provide();
        Injector.inject(instance, dependency.get());
        return instance;
    }
}
