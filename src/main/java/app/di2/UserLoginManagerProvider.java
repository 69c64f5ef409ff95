/*
 * Holds one ServiceModule for its whole life and exposes its login manager to a Dagger graph;
 * create() mirrors the constructor, and the static provide gives the same module call to code
 * holding the module, throwing NullPointerException when the module returns null.
 */
package app.di2;

import com.v2.util.UserLoginManager;

/**
 * Provides what ServiceModule.provideUserLoginManager returns, passed through Preconditions.checkNotNullFromProvides, on every
 * get() call.
 */
public final class UserLoginManagerProvider implements dagger.internal.Factory<UserLoginManager> {
    private final ServiceModule module;

    public UserLoginManagerProvider(ServiceModule module2) {
        this.module = module2;
    }

    @Override
    public UserLoginManager get() {
        return provide(module);
    }

    public static UserLoginManagerProvider create(ServiceModule module2) {
        return new UserLoginManagerProvider(module2);
    }

    public static UserLoginManager provide(ServiceModule module2) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module2.provideUserLoginManager());
    }
}
