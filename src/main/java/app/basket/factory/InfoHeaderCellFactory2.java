/*
 * Stateless Dagger factory that returns the InfoHeaderCellDataDto-to-InfoHeaderData mapper made by
 * BasketViewModelFactory.INSTANCE.createInfoHeaderMapper. Because it has no dependencies, create()
 * returns one shared instance.
 */
package app.basket.factory;

import app.ui.header.InfoHeaderData;
import com.obvevex.connection.responseclasses.home.dto.header.InfoHeaderCellDataDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;

public final class InfoHeaderCellFactory2 implements Factory<Function1<InfoHeaderCellDataDto, InfoHeaderData>> {

    /**
     * Class initialization builds INSTANCE only once, even when the first calls come from several
     * threads at the same time.
     */
    private static final class SingletonHolder {
        private static final InfoHeaderCellFactory2 INSTANCE = new InfoHeaderCellFactory2();

        static InfoHeaderCellFactory2 getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static InfoHeaderCellFactory2 create() {
        return SingletonHolder.getInstance();
    }

    public static Function1<InfoHeaderCellDataDto, InfoHeaderData> provideInfoHeader() {

        // If createInfoHeaderMapper returns null, this throws instead of injecting it.
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createInfoHeaderMapper());
    }

    @Override
    public Function1<InfoHeaderCellDataDto, InfoHeaderData> get() {
        return provideInfoHeader();
    }
}
