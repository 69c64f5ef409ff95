/*
 * Holds one ServiceModule for its whole life and exposes its formatter to a Dagger graph; create()
 * mirrors the constructor, and the static provide gives the same module call to code that already
 * holds the module, throwing NullPointerException if the module returns null.
 */
package app.di2;

import app.PriceFormatter;

/**
 * Provides the PriceFormatter returned by ServiceModule.provideAppConfig, passed through Preconditions.checkNotNullFromProvides,
 * on every get().
 */
public final class ComponentOneProvider implements dagger.internal.Factory<PriceFormatter> {
    private final ServiceModule module;

    public ComponentOneProvider(ServiceModule module2) {
        this.module = module2;
    }

    @Override
    public PriceFormatter get() {
        return provide(module);
    }

    public static ComponentOneProvider create(ServiceModule module2) {
        return new ComponentOneProvider(module2);
    }

    public static PriceFormatter provide(ServiceModule module2) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module2.provideAppConfig());
    }
}
