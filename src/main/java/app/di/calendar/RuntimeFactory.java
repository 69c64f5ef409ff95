/*
 * Supplies CvvValidator objects. The stored ContextResources provider is read only when get()
 * runs, and wrap builds a new CvvValidator from that value on every call, so no validator is kept
 * here.
 */
package app.di.calendar;

import app.ContextResources;

/**
 * Factory for CvvValidator instances.
 */
@SuppressWarnings("all")
public final class RuntimeFactory implements dagger.internal.Factory<CvvValidator> {
  private final javax.inject.Provider<ContextResources> source;

  public RuntimeFactory(javax.inject.Provider<ContextResources> source) {
    this.source = source;
  }

  public static RuntimeFactory create(javax.inject.Provider<ContextResources> source) {
    return new RuntimeFactory(source);
  }

  public static CvvValidator wrap(ContextResources context) {
    return new CvvValidator(context);
  }

  @Override
  public CvvValidator get() {
    return wrap(source.get());
  }
}
