package app.basket.factory;

import com.obvevex.connection.responseclasses.home.dto.text.CombinedStatusTextCellDataDto;

import c10.l_2;

import app.cells.CombinedStatusTextData;

import gz.d_2;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance is kept in InstanceHolder.
 */
public final class BasketCellFactory implements d_2<l_2<CombinedStatusTextCellDataDto, CombinedStatusTextData>> {
    /**
     * Each call asks BasketViewModelFactory for a mapper from CombinedStatusTextCellDataDto to
     * CombinedStatusTextData; nothing is cached here.
     */
    @Override
    public l_2<CombinedStatusTextCellDataDto, CombinedStatusTextData> get() {
        return provideInstance();
    }

    public static BasketCellFactory instance() {
        return InstanceHolder.get();
    }

    public static l_2<CombinedStatusTextCellDataDto, CombinedStatusTextData> provideInstance() {
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.instance.createCombinedStatusTextMapper());
    }

    private static final class InstanceHolder {
        private static final BasketCellFactory instance = new BasketCellFactory();

        static BasketCellFactory get() {
            return instance;
        }
    }
}
