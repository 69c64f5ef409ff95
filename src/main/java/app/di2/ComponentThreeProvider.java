/*
 * Holds one ServiceModule for its whole life and exposes its session manager to a Dagger graph;
 * create() mirrors the constructor, and the static provide gives the same module call to code
 * holding the module, throwing NullPointerException when the module returns null.
 */
package app.di2;

import user.UserSessionManager;

/**
 * Provides the UserSessionManager returned by ServiceModule.provideUserManager, passed through
 * Preconditions.checkNotNullFromProvides, on every get().
 */
public final class ComponentThreeProvider implements dagger.internal.Factory<UserSessionManager> {
    private final ServiceModule module;

    public ComponentThreeProvider(ServiceModule module2) {
        this.module = module2;
    }

    @Override
    public UserSessionManager get() {
        return provide(module);
    }

    public static ComponentThreeProvider create(ServiceModule module2) {
        return new ComponentThreeProvider(module2);
    }

    public static UserSessionManager provide(ServiceModule module2) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module2.provideUserManager());
    }
}
