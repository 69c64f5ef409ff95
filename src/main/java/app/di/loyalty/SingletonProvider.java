package app.di.loyalty;

import dagger.internal.Factory;

/**
 * The factory itself is one shared object, but each get() still returns a new MelsaVikFlags.
 */
public final class SingletonProvider implements Factory<MelsaVikFlags> {

    @Override
    public MelsaVikFlags get() {

        MelsaVikFlags instance = newInstance();

        return instance;
    }

    public static SingletonProvider create() {
        return SingletonHolder.getInstance();
    }

    public static MelsaVikFlags newInstance() {
        return new MelsaVikFlags();
    }

    // Holds the single shared factory instance.
    private static final class SingletonHolder {

        /**
         * Created on the first create() call. The JVM runs this initializer once, even with
         * concurrent callers.
         */
        private static final SingletonProvider INSTANCE = new SingletonProvider();

        static SingletonProvider getInstance() {
            return INSTANCE;
        }
    }
}
