/*
 * Creates a FavoritesReporter from a ContextResources, an Android Context and a MivetraManager.
 * get() resolves each one from its provider and passes it straight to the constructor. No fields
 * are injected after construction.
 */
package app.factory.mivetra;

import android.content.Context;

import app.ContextResources;
import com.elrino.utils.MivetraManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MivetraFactory implements Factory<FavoritesReporter> {
    /**
     * Supplies ContextResources, the first FavoritesReporter constructor argument, despite the
     * field's name.
     */
    private final Provider<ContextResources> schedulerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<MivetraManager> mivetraProvider;

    public MivetraFactory(Provider<ContextResources> schedulerProvider, Provider<Context> contextProvider, Provider<MivetraManager> mivetraProvider) {
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
        this.mivetraProvider = mivetraProvider;
    }

    public static MivetraFactory create(Provider<ContextResources> schedulerProvider, Provider<Context> contextProvider, Provider<MivetraManager> mivetraProvider) {
        return new MivetraFactory(schedulerProvider, contextProvider, mivetraProvider);
    }

    /**
     * The parameters keep the provider names but hold resolved values. Their order must match the
     * FavoritesReporter constructor: ContextResources, Context, MivetraManager.
     */
    public static FavoritesReporter newInstance(ContextResources schedulerProvider, Context contextProvider, MivetraManager mivetraProvider) {
        return new FavoritesReporter(schedulerProvider, contextProvider, mivetraProvider);
    }

    @Override
    public FavoritesReporter get() {
        // Each call builds a new FavoritesReporter. The providers are resolved left to right, in
        // constructor order.
        return newInstance(schedulerProvider.get(), contextProvider.get(), mivetraProvider.get());
    }
}
