/*
 * Hands out one shared factory through create, yet each get returns a new FlagChecker that needs
 * no inputs.
 */
package app;

import dagger.internal.Factory;

public final class ContextFactoryHolderFactory implements Factory<FlagChecker> {

    /**
     * The JVM loads this holder on the first create call, building INSTANCE lazily and only once.
     */
    private static final class ContextFactorySingletonHolder {
        private static final ContextFactoryHolderFactory INSTANCE = new ContextFactoryHolderFactory();
    }

    public static ContextFactoryHolderFactory create() {
        return ContextFactorySingletonHolder.INSTANCE;
    }

    public static FlagChecker provideInstance() {
        return new FlagChecker();
    }

    @Override
    public FlagChecker get() {
        return provideInstance();
    }
}
