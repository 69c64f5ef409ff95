package app.bankinfo.controller;

import app.NavigationManager;
import app.base.Injector;
import gz.d_2;
import o00.a_2;

/**
 * Builds a SynoZaViewModel with a no-argument constructor. The NavigationManager is never a
 * constructor argument; it is supplied afterwards.
 */
public final class ControllerFactory implements d_2<SynoZaViewModel> {
    private final a_2<NavigationManager> dependency;

    public ControllerFactory(a_2<NavigationManager> dependency) {
        this.dependency = dependency;
    }

    public static ControllerFactory create(a_2<NavigationManager> dependency) {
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
