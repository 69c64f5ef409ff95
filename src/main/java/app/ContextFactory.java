package app;

import android.content.Context;

import gz.d_2;

import o00.a_2;

/**
 * Every get() wraps whatever Context the provider gives in a new ContextResources. Nothing is
 * reused between calls.
 */
public final class ContextFactory implements d_2<ContextResources> {
    private final a_2<Context> contextProvider;

    public ContextFactory(a_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextFactory create(a_2<Context> provider) {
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
