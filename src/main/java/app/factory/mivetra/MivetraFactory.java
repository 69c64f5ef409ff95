package app.factory.mivetra;

import android.content.Context;

import app.ContextResources;
import com.elrino.utils.MivetraManager;
import gz.d_2;
import o00.a_2;

/**
 * Plain pass-through with no injection after construction. Each get() builds a new
 * FavoritesReporter.
 */
public final class MivetraFactory implements d_2<FavoritesReporter> {
    private final a_2<ContextResources> schedulerProvider;

    private final a_2<Context> contextProvider;

    private final a_2<MivetraManager> mivetraProvider;

    public MivetraFactory(a_2<ContextResources> schedulerProvider, a_2<Context> contextProvider, a_2<MivetraManager> mivetraProvider) {
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
        this.mivetraProvider = mivetraProvider;
    }

    public static MivetraFactory create(a_2<ContextResources> schedulerProvider, a_2<Context> contextProvider, a_2<MivetraManager> mivetraProvider) {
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
        return newInstance(schedulerProvider.get(), contextProvider.get(), mivetraProvider.get());
    }
}
