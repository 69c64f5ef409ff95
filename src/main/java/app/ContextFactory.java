/*
 * Wraps a Context from the injected provider in a new ContextResources each time get runs.
 * provideInstance is static, so code that already holds a Context can build one without a
 * provider.
 */
package app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<ContextResources> {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextFactory create(Provider<Context> provider) {
        return new ContextFactory(provider);
    }

    public static ContextResources provideInstance(Context context) {
        return new ContextResources(context);
    }

    @Override
    public ContextResources get() {
        return provideInstance(this.contextProvider.get());
    }
}
