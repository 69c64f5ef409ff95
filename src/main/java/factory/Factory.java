package factory;

/** dagger.internal.Factory under the name this code uses for it (README: library classes under other names). */
public interface Factory<T> extends dagger.internal.Factory<T> {}
