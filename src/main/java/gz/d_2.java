package gz;

/** dagger.internal.Factory under the name this code uses for it (README: library classes under other names). */
public interface d_2<T> extends dagger.internal.Factory<T> {}
