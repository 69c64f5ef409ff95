/*
 * Dependency-free Dagger factory that supplies the KeyValueCellDataDto-to-KeyValueData function
 * built by BasketViewModelFactory.INSTANCE.createKeyValueMapper, after a null check.
 */
package app.basket.factory;

import app.cells.KeyValueData;
import com.obvevex.connection.responseclasses.home.dto.keyvalue.KeyValueCellDataDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;

public final class KeyValueCellFactory2 implements Factory<Function1<KeyValueCellDataDto, KeyValueData>> {

    /**
     * One shared factory is enough because it holds no state, and the nested holder delays
     * creating it until create() is first called.
     */
    private static final class SingletonHolder {
        private static final KeyValueCellFactory2 INSTANCE = new KeyValueCellFactory2();

        static KeyValueCellFactory2 getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static KeyValueCellFactory2 create() {
        return SingletonHolder.getInstance();
    }

    public static Function1<KeyValueCellDataDto, KeyValueData> provideKeyValueCell() {

        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createKeyValueMapper());
    }

    @Override
    public Function1<KeyValueCellDataDto, KeyValueData> get() {
        // Each get() calls createKeyValueMapper again; whether that yields a new function each
        // time is up to that method.
        return provideKeyValueCell();
    }
}
