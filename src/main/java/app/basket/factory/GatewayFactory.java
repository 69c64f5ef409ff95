/*
 * Stateless Dagger factory that returns the BasketEmptyStateCellMapper made by
 * BasketViewModelFactory.INSTANCE.createCellDataSource; create() hands out one shared factory.
 */
package app.basket.factory;

import app.basket.cell.BasketEmptyStateCellMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatewayFactory implements Factory<BasketEmptyStateCellMapper> {

    /**
     * Holder idiom: the JVM creates INSTANCE on first access to this class, lazily and only once,
     * with no explicit locking.
     */
    private static final class SingletonHolder {
        private static final GatewayFactory INSTANCE = new GatewayFactory();

        static GatewayFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static GatewayFactory create() {
        return SingletonHolder.getInstance();
    }

    public static BasketEmptyStateCellMapper provideGateway() {

        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createCellDataSource());
    }

    @Override
    public BasketEmptyStateCellMapper get() {
        return provideGateway();
    }
}
