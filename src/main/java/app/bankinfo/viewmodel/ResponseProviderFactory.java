/*
 * Supplies a new BankAccountCellModelCreator from its no-argument constructor on each get(). The
 * factory itself holds no state, so one shared instance serves all callers.
 */
package app.bankinfo.viewmodel;

import dagger.internal.Factory;

public final class ResponseProviderFactory implements Factory<BankAccountCellModel.BankAccountCellModelCreator> {
    public static ResponseProviderFactory instance() {
        return SingletonHolder.instance();
    }

    public static BankAccountCellModel.BankAccountCellModelCreator provide() {
        return new BankAccountCellModel.BankAccountCellModelCreator();
    }

    @Override
    public BankAccountCellModel.BankAccountCellModelCreator get() {
        return provide();
    }

    /**
     * The JVM initializes this holder class once, on the first call to instance(), so the shared
     * factory is built lazily and only once.
     */
    private static final class SingletonHolder {
        private static final ResponseProviderFactory instance = new ResponseProviderFactory();
        static ResponseProviderFactory instance() {
            return instance;
        }
    }
}
