/*
 * Supplies a KeyValueCellMapper around a key-value Function1. The Function1 is resolved on each
 * get(), and a null result is rejected.
 */
package app.basket.factory;

import com.obvevex.connection.responseclasses.home.dto.keyvalue.KeyValueCellDataDto;

import kotlin.jvm.functions.Function1;

import app.cells.KeyValueData;

import app.feed.cell.KeyValueCellMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a Function1 from KeyValueCellDataDto to KeyValueData into a KeyValueCellMapper through
 * BasketViewModelFactory. A new mapper is requested on every get().
 */
public final class KeyValueCellFactory implements Factory<KeyValueCellMapper> {

    /**
     * Resolved on every get(), so each mapper wraps whatever Function1 instance this Provider
     * returns at that moment.
     */
    private final Provider<Function1<KeyValueCellDataDto, KeyValueData>> cellDataProvider;

    public KeyValueCellFactory(Provider<Function1<KeyValueCellDataDto, KeyValueData>> cellDataProvider) {
        this.cellDataProvider = cellDataProvider;
    }

    public static KeyValueCellFactory create(Provider<Function1<KeyValueCellDataDto, KeyValueData>> cellDataProvider) {
        return new KeyValueCellFactory(cellDataProvider);
    }

    public static KeyValueCellMapper provideInstance(Function1<KeyValueCellDataDto, KeyValueData> cellDataProvider) {
        // Throws NullPointerException if createKeyValueCell returns null, so the failure shows up
        // at injection time instead of later when a cell is mapped.
        return Preconditions.checkNotNullFromProvides(BasketViewModelFactory.INSTANCE.createKeyValueCell(cellDataProvider));
    }

    @Override
    public KeyValueCellMapper get() {
        return provideInstance(cellDataProvider.get());
    }
}
