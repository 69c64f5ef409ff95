/*
 * Factory for CreditCardForm whose create() returns one shared factory, built by the holder class
 * on first use. Each get() still makes a new form, because neither get() nor newInstance() caches
 * anything.
 */
package app.di.loyalty;

import dagger.internal.Factory;

public final class SingletonInstanceProvider implements Factory<CreditCardForm> {

    @Override
    public CreditCardForm get() {

        CreditCardForm instance = newInstance();

        return instance;
    }

    public static SingletonInstanceProvider create() {
        return SingletonHolder.getInstance();
    }

    public static CreditCardForm newInstance() {
        return new CreditCardForm();
    }

    // Holds the single shared factory instance.
    private static final class SingletonHolder {

        private static final SingletonInstanceProvider INSTANCE = new SingletonInstanceProvider();

        static SingletonInstanceProvider getInstance() {
            return INSTANCE;
        }
    }
}
